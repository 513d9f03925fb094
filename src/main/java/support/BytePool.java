package support;

/**
 * The pool of byte arrays handed along with the streams that images are read from.
 */
public class BytePool {
}
