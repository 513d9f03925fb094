package drawable;

import android.graphics.drawable.ColorDrawable;

/**
 * Placeholder for the drawer's arrow: one solid dark blue rectangle.
 */
public class ArrowDrawable extends ColorDrawable {

    public ArrowDrawable() {
        // Full alpha, so the rectangle is opaque.
        super(0xFF1A237E);
    }

}
