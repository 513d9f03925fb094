package proto;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import encoders.ObjectEncoder;

/**
 * Writes the fields that an encoder gives it to the stream, in protobuf's wire form: numbers as
 * varints, text as length-delimited bytes.
 */
public class ProtoWriter {

    private final OutputStream out;

    /** Writes to the stream; a batch's fields are numbers and text, so the encoders are not asked. */
    public ProtoWriter(OutputStream out, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.out = out;
    }

    public ProtoWriter add(int field, long value) throws IOException {
        // The low three bits hold wire type 0 (varint), so field 1 gives the tag byte 0x08.
        writeVarint((long) field << 3);
        writeVarint(value);
        return this;
    }

    public ProtoWriter add(int field, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Wire type 2 means length-delimited: field 2 gives tag 0x12, then the byte length.
        writeVarint((long) field << 3 | 2);
        writeVarint(bytes.length);
        out.write(bytes);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits per byte, with the high bit set on all but the last: 300 becomes AC 02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            // The unsigned shift makes a negative value end after ten bytes instead of looping.
            value >>>= 7;
        }
        out.write((int) value);
    }

}
