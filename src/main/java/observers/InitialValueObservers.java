package observers;

import androidx.lifecycle.z0_2;

public final class InitialValueObservers {

    private static final okhttp3.e_2 DEFAULT_FACTORY = new okhttp3.e_2();

    private InitialValueObservers() {
    }

    /** The shared factory for owners that have none: it makes models with no arguments. */
    public static z0_2 defaultFactory() {
        return DEFAULT_FACTORY;
    }

}
