/*
 * Registers a non-blocking socket channel with a selector for reading, attaching itself to the
 * key, and creates its Connection. updateKey drops read interest once input is shut down.
 * undispatch takes the key out of the selected set, then polls with selectNow to see whether more
 * input is already waiting. close closes the channel, which also cancels its key.
 */
package endpoint;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

import logging.DefaultLogger;

/** A socket channel registered for reading with a selector; its connection handles what arrives. */
public final class SelectEndPoint {
    public static final DefaultLogger LOG = new DefaultLogger("SelectEndPoint");
    public final SocketChannel channel;
    public final Selector manager;
    final SelectionKey key;
    public Connection connection;
    public boolean inputShutdownHandled;

    public SelectEndPoint(SocketChannel channel, Selector manager) throws IOException {
        this.channel = channel;
        this.manager = manager;
        // Must be non-blocking before register, which otherwise throws
        // IllegalBlockingModeException.
        channel.configureBlocking(false);
        // The endpoint is attached, so key.attachment() leads from the key back to it.
        key = channel.register(manager, SelectionKey.OP_READ, this);
        connection = new Connection(this);
    }

    public void close() throws IOException {
        channel.close();
    }

    public boolean isInputShutdown() {
        return channel.socket().isInputShutdown();
    }

    public void updateKey() {
        // Skipped once the key is cancelled, since interestOps on an invalid key throws
        // CancelledKeyException.
        if (key.isValid()) {
            // Interest 0 keeps the key registered but never selects it for reading.
            key.interestOps(isInputShutdown() ? 0 : SelectionKey.OP_READ);
        }
    }

    /** False only when more input is already waiting. */
    public boolean undispatch() {
        try {
            // Cleared first so that a key found by the selectNow below is one that is newly ready.
            manager.selectedKeys().remove(key);
            // Returns false only if the key is still valid, selectNow found ready keys, this key
            // was among them (and is removed again), and it is readable. Other keys selectNow
            // finds stay in the selected set.
            return !(key.isValid() && manager.selectNow() > 0 && manager.selectedKeys().remove(key) && key.isReadable());
        } catch (IOException e) {
            // A failed selectNow is logged at verbose level and counted as no waiting input.
            LOG.ignore(e);
            return true;
        }
    }
}
