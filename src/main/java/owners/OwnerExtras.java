package owners;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i_2;
import extras.EmptyExtras;
import extras.Extras;

public final class OwnerExtras {

    private OwnerExtras() {
    }

    /** The owner's default creation extras, or none where it has no default factory. */
    public static Extras defaultExtras(c1_2 owner) {
        return owner instanceof i_2 ? ((i_2) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
    }

}
