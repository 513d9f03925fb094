package datatransport;

/**
 * How soon an event is to be sent.
 */
public enum Priority {
    /**
     * This is declaration order, not urgency: DEFAULT is ordinal 0 and HIGHEST is 2.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
