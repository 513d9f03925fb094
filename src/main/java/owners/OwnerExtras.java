package owners;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import extras.EmptyExtras;
import extras.Extras;

public final class OwnerExtras {

    private OwnerExtras() {
    }

    /** The owner's default creation extras, or none where it has no default factory. */
    public static Extras defaultExtras(ViewModelStoreOwner owner) {
        // An owner without a default factory gets the shared empty extras, so that branch never
        // gives null.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
    }

}
