package datatransport;

/**
 * The form that an event's payload is sent in.
 */
public enum Encoding {
    /**
     * By declaration order, PROTO is ordinal 0 and JSON is 1.
     */
    PROTO,
    JSON
}
