package encoders;

/**
 * Writes an object's fields through a writer.
 */
public interface ObjectEncoder extends Encoder {
}
