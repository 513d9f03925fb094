package gif;

import android.graphics.drawable.ColorDrawable;

/**
 * Placeholder for an animated image: one solid purple rectangle.
 */
public class AnimatedDrawable extends ColorDrawable {

    public AnimatedDrawable() {
        // Full alpha, so opaque; tests tell it apart from other drawables by its class.
        super(0xFF8E24AA);
    }

}
