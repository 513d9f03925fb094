// Small stand-in for the image loading library's rewinders of a descriptor and of a stream, written from its callers.
package com.bumptech.glide.load.data;

import java.io.FileInputStream;
import java.io.IOException;

import android.os.ParcelFileDescriptor;

import bitmap.RewindableStream;
import buffers.MarkLimitedStream;
import support.BytePool;

public class DataRewinder {

    /** How far the stream can be read and still be reset to its start. */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private ParcelFileDescriptor descriptor;

    /** The marked stream. */
    public RewindableStream bufferedStream;

    public DataRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public DataRewinder(MarkLimitedStream stream, BytePool pool) {
        // This stub ignores the pool that Glide's stream rewinder buffers with.
        bufferedStream = new RewindableStream(stream);
        bufferedStream.mark(MARK_LIMIT);
    }

    /** The descriptor, rewound to its start. */
    public ParcelFileDescriptor rewindAndGet() throws IOException {
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }

}
