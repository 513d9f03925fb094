// Small stand-in for the image loading library's rewinders of a descriptor and of a stream, written from its callers.
package com.bumptech.glide.load.data;

import java.io.FileInputStream;
import java.io.IOException;

import android.os.ParcelFileDescriptor;

import bitmap.RewindableStream;
import buffers.MarkLimitedStream;
import support.BytePool;

public class n_2 {

    /** How far the stream can be read and still be reset to its start. */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private ParcelFileDescriptor descriptor;

    /** The marked stream. */
    public RewindableStream c;

    public n_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public n_2(MarkLimitedStream stream, BytePool pool) {
        c = new RewindableStream(stream);
        c.mark(MARK_LIMIT);
    }

    /** The descriptor, rewound to its start. */
    public ParcelFileDescriptor a() throws IOException {
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }

}
