// Small stand-in for the lifecycle library's owner with a default factory, written from its callers.
package androidx.lifecycle;

import extras.EmptyExtras;
import extras.Extras;

public interface HasDefaultViewModelProviderFactory {

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default Extras getDefaultViewModelCreationExtras() {
        return EmptyExtras.INSTANCE;
    }

}
