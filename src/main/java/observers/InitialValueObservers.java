package observers;

import androidx.lifecycle.ViewModelProvider;

public final class InitialValueObservers {

    /**
     * Made once and shared by every owner that calls defaultFactory.
     */
    private static final ViewModelProvider.NewInstanceFactory DEFAULT_FACTORY = new ViewModelProvider.NewInstanceFactory();

    private InitialValueObservers() {
    }

    /** The shared factory for owners that have none: it makes models with no arguments. */
    public static ViewModelProvider.Factory defaultFactory() {
        return DEFAULT_FACTORY;
    }

}
