package events;

import java.util.function.Function;

import datatransport.Encoding;
import runtime.EventSender;
import runtime.TransportContext;

/**
 * Sends events of one name, in one encoding, to one backend.
 */
public class LogTransport {

    /**
     * All fields are fixed at construction, so one transport serves one event name.
     */
    private final TransportContext context;
    private final String name;
    private final Encoding encoding;
    private final Function<Object, byte[]> transformer;
    private final EventSender sender;

    public LogTransport(TransportContext context, String name, Encoding encoding,
            Function<Object, byte[]> transformer, EventSender sender) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sender = sender;
    }

    /** Sends the payload, turned into bytes by the transformer. */
    public void send(Object payload) {
        // The transformer runs on every send, on the caller's thread, and its exceptions reach the
        // caller before anything is sent.
        sender.send(context, name, encoding, transformer.apply(payload));
    }

}
