/*
 * Lets a header parser read the image type straight from a file descriptor. The descriptor is
 * seeked to its start before and after, so later readers see the whole file.
 */
package load;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.DataRewinder;

import support.BytePool;

/**
 * Reads the image type from a file descriptor, from its start, and rewinds it after.
 */
public class DescriptorTypeReader implements ImageHeaderParserUtils.TypeReader {

    private final DataRewinder rewinder;

    public DescriptorTypeReader(DataRewinder rewinder, BytePool pool) {
        this.rewinder = rewinder;
    }

    @Override
    public ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()));
        } finally {
            // This also rewinds when the parser throws, so the next reader starts at offset zero.
            rewinder.rewindAndGet();
        }
    }

}
