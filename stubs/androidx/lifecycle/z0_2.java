// Small stand-in for the lifecycle library's view model factory, written from its callers.
package androidx.lifecycle;

import extras.Extras;

public interface z0_2 {

    /** Makes a model with the creation extras; by default without them. */
    default <T extends x0_2> T i(Class<T> modelClass, Extras extras) {
        return j(modelClass);
    }

    /** Makes a model of the class. */
    default <T extends x0_2> T j(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.");
    }

}
