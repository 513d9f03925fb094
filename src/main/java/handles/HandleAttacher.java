package handles;

import java.util.Map;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

public final class HandleAttacher {

    private HandleAttacher() {
    }

    /**
     * Registers the model as the provider of its saved state, under its class name, in the
     * registry that the lifecycle's owner saves; a model already registered stays.
     */
    public static void attachIfNeeded(ViewModel model, Map<String, Object> registry, LifecycleRegistry lifecycle) {
        // putIfAbsent keeps the first model registered under a class name, so a later model of the
        // same class is not registered.
        registry.putIfAbsent(model.getClass().getName(), model);
    }

}
