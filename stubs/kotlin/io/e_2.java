// Small stand-in for the image loading library's image type lookup, written from its callers.
package kotlin.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import support.BytePool;

public final class e_2 {

    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** Reads the type of one source through a parser. */
    public interface TypeReader {
        ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    private e_2() {
    }

    /** The first type other than UNKNOWN that a parser gives through the reader, else UNKNOWN. */
    public static ImageType H(List<?> parsers, TypeReader reader) throws IOException {
        for (Object parser : parsers) {
            ImageType type = reader.getType((ImageHeaderParser) parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** The same over a stream, which is reset to where it was after each parser. */
    public static ImageType G(BytePool pool, InputStream is, List<?> parsers) throws IOException {
        is.mark(MARK_LIMIT);
        return H(parsers, parser -> {
            try {
                return parser.getType(is);
            } finally {
                is.reset();
            }
        });
    }

}
