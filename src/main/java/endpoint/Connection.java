package endpoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Handles an endpoint: takes in what its channel holds. */
public class Connection {
    public final SelectEndPoint endPoint;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public Connection(SelectEndPoint endPoint) {
        this.endPoint = endPoint;
    }

    /** Returns the connection that handles the endpoint from now on. */
    public Connection handle() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4096);
        int read;
        while ((read = endPoint.channel.read(buffer)) > 0) {
            received.write(buffer.array(), 0, read);
            buffer.clear();
        }
        if (read < 0) {
            endPoint.channel.shutdownInput();
        }
        return this;
    }

    public void onInputShutdown() throws IOException {
        endPoint.close();
    }
}
