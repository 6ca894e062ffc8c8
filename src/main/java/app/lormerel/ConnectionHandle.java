package app.lormerel;

/**
 * Wraps the socket from the connection factory. Its identity is what ClientEventHandler compares
 * with currentSocket.
 */
public final class ConnectionHandle {
    public final z3.d_2 socket;

    public ConnectionHandle(z3.d_2 socket) {
        this.socket = socket;
    }
}
