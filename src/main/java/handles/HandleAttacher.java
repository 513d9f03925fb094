package handles;

import java.util.Map;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x0_2;

public final class HandleAttacher {

    private HandleAttacher() {
    }

    /**
     * Registers the model as the provider of its saved state, under its class name, in the
     * registry that the lifecycle's owner saves; a model already registered stays.
     */
    public static void attachIfNeeded(x0_2 model, Map<String, Object> registry, w_2 lifecycle) {
        registry.putIfAbsent(model.getClass().getName(), model);
    }

}
