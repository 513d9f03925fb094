package support;

/**
 * The pool of bitmaps handed along with bitmap resources.
 */
public class BitmapCache {
}
