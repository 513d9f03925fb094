// Small stand-in for a library's image type reader over a byte buffer, written from its callers.
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import buffers.BufferUtils;

public class v_2 implements kotlin.io.e_2.TypeReader {

    private final ByteBuffer buffer;

    public v_2(int kind, ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** The parser's type for the buffer, which is rewound after it. */
    @Override
    public ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(buffer);
        } finally {
            BufferUtils.rewind(buffer);
        }
    }

}
