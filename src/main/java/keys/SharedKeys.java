package keys;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * A null payload is sent as the four bytes of "null", because of String.valueOf.
 */
public final class SharedKeys {

    /** The creation extras key under which a view model's key is put. */
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.ViewModelKey";

    /** Turns an event's payload into the bytes that are sent: its text in UTF-8. */
    public static final Function<Object, byte[]> TRANSFORMER =
            payload -> String.valueOf(payload).getBytes(StandardCharsets.UTF_8);

    private SharedKeys() {
    }

}
