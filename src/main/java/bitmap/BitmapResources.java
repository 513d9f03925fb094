package bitmap;

import android.graphics.Bitmap;

import engine.Resource;
import support.BitmapCache;

public final class BitmapResources {

    private BitmapResources() {
    }

    /** A resource of the bitmap, or null for a null bitmap. */
    public static Resource obtain(Bitmap bitmap, BitmapCache cache) {
        // Each get returns this same bitmap instance, not a copy.
        return bitmap == null ? null : () -> bitmap;
    }

}
