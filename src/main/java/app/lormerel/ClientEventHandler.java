/*
 * Lets one socket's callbacks report that the socket has ended, and makes the client reconnect
 * only if that socket is still its current one.
 */
package app.lormerel;

import kotlin.jvm.internal.Ref;

public final class ClientEventHandler {
    public final JetstreamClient client;
    public final Ref.ObjectRef token;

    public ClientEventHandler(JetstreamClient client, Ref.ObjectRef token) {
        this.client = client;
        this.token = token;
    }

    public final void clearIfCurrent() {
        // This takes the same monitor as the client's synchronized connect, disconnect and
        // scheduleReconnect, so the check and reset cannot interleave with them.
        synchronized (client) {
            // Only the handler of the current socket may trigger a reconnect
            if (client.currentSocket == token.element) {
                client.currentSocket = null;
                client.scheduleReconnect();
            }
        }
    }
}
