// Small stand-in for the image loading library's header parser type, written from its callers.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This stub lacks Glide's orientation methods and several of its image types.
 */
public interface ImageHeaderParser {

    enum ImageType { GIF, JPEG, PNG, WEBP, UNKNOWN }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

}
