package load;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.n_2;

import support.BytePool;

/**
 * Reads the image type from a file descriptor, from its start, and rewinds it after.
 */
public class DescriptorTypeReader implements kotlin.io.e_2.TypeReader {

    private final n_2 rewinder;

    public DescriptorTypeReader(n_2 rewinder, BytePool pool) {
        this.rewinder = rewinder;
    }

    @Override
    public ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(new FileInputStream(rewinder.a().getFileDescriptor()));
        } finally {
            rewinder.a();
        }
    }

}
