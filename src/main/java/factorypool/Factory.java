package factorypool;

/**
 * Makes a new item when the pool has none.
 */
public interface Factory {

    Object create();

}
