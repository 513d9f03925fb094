package encoders;

/**
 * A value could not be encoded.
 */
public class EncodingException extends RuntimeException {

    /**
     * Unchecked, so encode callers need not declare it.
     */
    public EncodingException(String message) {
        super(message);
    }

}
