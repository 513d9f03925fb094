package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream that can be reset to its mark.
 */
public class RewindableStream extends BufferedInputStream {

    public RewindableStream(InputStream in) {
        // Uses BufferedInputStream's default buffer; reset works only within the mark limit.
        super(in);
    }

}
