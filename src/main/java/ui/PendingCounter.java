package ui;

/**
 * The number of results still pending, and what runs when none is left.
 */
public class PendingCounter {

    /**
     * Not synchronized; onComplete may be left null, as one test does.
     */
    public int count;

    public Runnable onComplete;

}
