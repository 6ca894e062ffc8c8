/*
 * Wraps one OkHttp WebSocket; the client compares handles by identity.
 */
package app.lormerel;

public final class ConnectionHandle {
    public final okhttp3.WebSocket socket;

    public ConnectionHandle(okhttp3.WebSocket socket) {
        this.socket = socket;
    }
}
