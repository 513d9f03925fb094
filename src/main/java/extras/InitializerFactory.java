/*
 * Builds view models from a map of per-class initializer functions, looked up by the requested
 * class and called with the creation extras.
 */
package extras;

import java.util.Map;
import java.util.function.Function;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes each model class with the initializer given for it, from the creation extras.
 */
public final class InitializerFactory implements ViewModelProvider.Factory {

    private final Map<Class<?>, Function<Extras, ? extends ViewModel>> initializers;

    public InitializerFactory(Map<Class<?>, Function<Extras, ? extends ViewModel>> initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, Extras extras) {
        // The lookup needs an exact key: an entry for a subclass or superclass does not match.
        Function<Extras, ? extends ViewModel> initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        // cast throws ClassCastException if an initializer returns a model of another class.
        return modelClass.cast(initializer.apply(extras));
    }

}
