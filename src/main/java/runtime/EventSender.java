package runtime;

import datatransport.Encoding;

/**
 * Sends an event's bytes to a backend.
 */
public interface EventSender {

    /**
     * The payload is already encoded bytes; the encoding only labels it.
     */
    void send(TransportContext context, String name, Encoding encoding, byte[] payload);

}
