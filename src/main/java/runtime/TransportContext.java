package runtime;

import datatransport.Priority;

/**
 * The backend that events are sent to, its extras and their priority.
 */
public class TransportContext {

    public final String backendName;

    /**
     * The array itself is kept, so changes the caller makes to it show through.
     */
    public final byte[] extras;

    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

}
