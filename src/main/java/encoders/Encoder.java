package encoders;

import java.io.IOException;

import proto.ProtoWriter;

/**
 * Writes a value through a writer.
 */
public interface Encoder {

    /**
     * Callers must handle IOException, which the writer's stream can throw.
     */
    void encode(Object value, ProtoWriter writer) throws IOException;

}
