// Small stand-in for the lifecycle library's lifecycle registry, written from its callers.
package androidx.lifecycle;

public class w_2 {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    private State state = State.INITIALIZED;

    public w_2(u_2 owner) {
    }

    /** Moves to the state that the event leads to. */
    public void handleLifecycleEvent(m_2 event) {
        state = event.target;
    }

    public State getCurrentState() {
        return state;
    }

}
