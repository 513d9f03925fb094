package extras;

import java.util.Map;
import java.util.function.Function;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

/**
 * Makes each model class with the initializer given for it, from the creation extras.
 */
public final class InitializerFactory implements z0_2 {

    private final Map<Class<?>, Function<Extras, ? extends x0_2>> initializers;

    public InitializerFactory(Map<Class<?>, Function<Extras, ? extends x0_2>> initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T extends x0_2> T i(Class<T> modelClass, Extras extras) {
        Function<Extras, ? extends x0_2> initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return modelClass.cast(initializer.apply(extras));
    }

}
