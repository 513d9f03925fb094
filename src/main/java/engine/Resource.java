package engine;

/**
 * A loaded value.
 */
public interface Resource {

    /**
     * A lambda can implement it, as BitmapResources does for bitmaps.
     */
    Object get();

}
