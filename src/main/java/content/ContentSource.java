package content;

/**
 * Marks a source of content.
 */
public interface ContentSource {
}
