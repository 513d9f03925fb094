// Small stand-in for the lifecycle library's new-instance view model factory, written from its callers.
package okhttp3;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public class e_2 implements z0_2 {

    /** Makes the model through its no-argument constructor. */
    @Override
    public <T extends x0_2> T j(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

}
