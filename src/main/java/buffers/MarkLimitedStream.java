package buffers;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The caller's stream that an image is read from.
 */
public class MarkLimitedStream extends FilterInputStream {

    public MarkLimitedStream(InputStream in) {
        // Adds no buffering, so mark support comes from the wrapped stream.
        super(in);
    }

}
