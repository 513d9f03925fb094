package buffers;

import java.nio.ByteBuffer;

public final class BufferUtils {

    private BufferUtils() {
    }

    /** The buffer at position 0; null stays null. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        // The limit is kept, and a mark set past 0 is discarded, as Buffer.position does.
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }

}
