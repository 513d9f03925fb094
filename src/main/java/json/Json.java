package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Reads a JSON text into a model class, taking each field's key from its {@link JsonField}.
 */
public final class Json {

    /**
     * Gson is thread-safe, so one shared instance serves all calls.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                JsonField name = field.getAnnotation(JsonField.class);
                // Without the annotation, the Java field name is the key; matching is
                // case-sensitive.
                return name == null ? field.getName() : name.value();
            })
            .create();

    private Json() {
    }

    public static <T> T fromJson(String text, Class<T> modelClass) {
        return GSON.fromJson(text, modelClass);
    }

}
