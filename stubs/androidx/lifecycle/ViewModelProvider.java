// Small stand-in for the lifecycle library's view model factory types, written from their callers.
package androidx.lifecycle;

import extras.Extras;

/**
 * This stub has no instances and no get, unlike the library's provider.
 */
public final class ViewModelProvider {

    private ViewModelProvider() {
    }

    public interface Factory {

        /** Makes a model with the creation extras; by default without them. */
        default <T extends ViewModel> T create(Class<T> modelClass, Extras extras) {
            return create(modelClass);
        }

        /** Makes a model of the class. */
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.");
        }

    }

    /** The re-query factory type. */
    public interface OnRequeryFactory {
    }

    public static class NewInstanceFactory implements Factory {

        /** Makes the model through its no-argument constructor. */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

    }

}
