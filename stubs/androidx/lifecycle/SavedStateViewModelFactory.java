// Small stand-in for the lifecycle library's saved-state view model factory, written from its callers.
package androidx.lifecycle;

import java.util.Map;

public class SavedStateViewModelFactory extends ViewModelProvider.NewInstanceFactory
        implements ViewModelProvider.OnRequeryFactory {

    /** The lifecycle, null when there is none. */
    public final LifecycleRegistry lifecycle;

    /** The saved-state registry. */
    public final Map<String, Object> savedStateRegistry;

    public SavedStateViewModelFactory(LifecycleRegistry lifecycle, Map<String, Object> savedStateRegistry) {
        this.lifecycle = lifecycle;
        this.savedStateRegistry = savedStateRegistry;
    }

}
