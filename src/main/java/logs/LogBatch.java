package logs;

/**
 * A batch of log events sent in one request.
 */
public class LogBatch {

    /**
     * All fields are final, so a batch cannot change after it is built.
     */
    public final long requestTimeMs;

    public final String source;

    public LogBatch(long requestTimeMs, String source) {
        this.requestTimeMs = requestTimeMs;
        this.source = source;
    }

}
