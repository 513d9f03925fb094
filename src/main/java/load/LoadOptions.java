package load;

/**
 * The options that a load passes along to its transcoders.
 */
public class LoadOptions {
}
