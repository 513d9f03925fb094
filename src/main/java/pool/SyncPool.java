/*
 * Keeps released items in a fixed array used as a stack, so acquire returns the most recently
 * released item first.
 */
package pool;

/**
 * A thread-safe pool that keeps at most its size of items.
 */
public class SyncPool implements Pool {

    private final Object[] items;
    private int size;

    public SyncPool(int maxSize) {
        items = new Object[maxSize];
    }

    @Override
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        // Clearing the slot lets the pool drop its reference to the item it hands out.
        items[size] = null;
        return item;
    }

    @Override
    public synchronized boolean release(Object item) {
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }

}
