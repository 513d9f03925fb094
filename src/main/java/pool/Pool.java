package pool;

/**
 * A pool of reusable items.
 */
public interface Pool {

    /** An item from the pool, or null when it has none. */
    Object acquire();

    /** Gives the item back; false when the pool is full. */
    boolean release(Object item);

}
