// Small stand-in for the lifecycle library's lifecycle registry, written from its callers.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {

    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
    }

    /** Moves to the state that the event leads to. */
    public void handleLifecycleEvent(Event event) {
        // This stub sets the state with no observers or checks, unlike the library's registry.
        state = event.target;
    }

    public State getCurrentState() {
        return state;
    }

}
