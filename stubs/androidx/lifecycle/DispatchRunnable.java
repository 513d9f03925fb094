// Small stand-in for the lifecycle library's dispatch runnable, written from its callers.
package androidx.lifecycle;

public class DispatchRunnable implements Runnable {

    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean dispatched;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    /** Hands the event to the registry, only the first time. */
    @Override
    public void run() {
        if (!dispatched) {
            dispatched = true;
            registry.handleLifecycleEvent(event);
        }
    }

}
