// Small stand-in for the lifecycle library's lifecycle event, written from its callers.
package androidx.lifecycle;

public enum m_2 {
    ON_CREATE(w_2.State.CREATED),
    ON_START(w_2.State.STARTED),
    ON_RESUME(w_2.State.RESUMED),
    ON_PAUSE(w_2.State.STARTED),
    ON_STOP(w_2.State.CREATED),
    ON_DESTROY(w_2.State.DESTROYED);

    /** The state that the event leads to. */
    final w_2.State target;

    m_2(w_2.State target) {
        this.target = target;
    }
}
