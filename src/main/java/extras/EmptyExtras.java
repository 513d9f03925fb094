package extras;

/**
 * Extras that hold nothing.
 */
public final class EmptyExtras extends Extras {

    /**
     * Shared by all callers, so nothing may be put in its map.
     */
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

}
