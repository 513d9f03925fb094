// Small stand-in for the lifecycle library's dispatch runnable, written from its callers.
package androidx.lifecycle;

public class w0_2 implements Runnable {

    private final w_2 registry;
    private final m_2 event;
    private boolean dispatched;

    public w0_2(w_2 registry, m_2 event) {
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
