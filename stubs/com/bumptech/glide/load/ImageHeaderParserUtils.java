// Small stand-in for the image loading library's image type lookup, written from its callers.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import buffers.BufferUtils;
import support.BytePool;

public final class ImageHeaderParserUtils {

    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** Reads the type of one source through a parser. */
    public interface TypeReader {
        ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /** Reads the type from a byte buffer, which is rewound after each parser. */
    public static class ByteBufferTypeReader implements TypeReader {

        private final ByteBuffer buffer;

        public ByteBufferTypeReader(int kind, ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public ImageType getType(ImageHeaderParser parser) throws IOException {
            try {
                return parser.getType(buffer);
            } finally {
                BufferUtils.rewind(buffer);
            }
        }

    }

    private ImageHeaderParserUtils() {
    }

    /** The first type other than UNKNOWN that a parser gives through the reader, else UNKNOWN. */
    public static ImageType getType(List<?> parsers, TypeReader reader) throws IOException {
        for (Object parser : parsers) {
            ImageType type = reader.getType((ImageHeaderParser) parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** The same over a stream, which is reset to where it was after each parser. */
    public static ImageType getType(BytePool pool, InputStream is, List<?> parsers) throws IOException {
        // This stub ignores the pool and neither null-checks nor wraps an unmarkable stream,
        // unlike Glide.
        is.mark(MARK_LIMIT);
        return getType(parsers, parser -> {
            try {
                return parser.getType(is);
            } finally {
                is.reset();
            }
        });
    }

}
