// Small stand-in for the lifecycle library's lifecycle states and events, written from their callers.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /**
     * This stub lacks the library's ON_ANY event.
     */
    public enum Event {
        ON_CREATE(State.CREATED),
        ON_START(State.STARTED),
        ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED),
        ON_STOP(State.CREATED),
        ON_DESTROY(State.DESTROYED);

        /** The state that the event leads to. */
        final State target;

        Event(State target) {
            this.target = target;
        }
    }

}
