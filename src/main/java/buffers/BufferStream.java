/*
 * Exposes a ByteBuffer as an InputStream. Each read moves the buffer's own position forward, so
 * the bytes are consumed from the buffer itself.
 */
package buffers;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer from its position.
 */
public class BufferStream extends InputStream {

    private final ByteBuffer buffer;

    public BufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // Masking with 0xff turns a byte of -1 into 255, which keeps -1 free to mean the end.
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

}
