/*
 * Keeps one websocket subscription to a Jetstream endpoint, filtered by collections and DIDs, and
 * reopens it after a doubling delay when it ends. connect builds the URL, opens a socket through
 * connectionFactory and records it as currentSocket. The ClientEventHandler given to that socket
 * calls scheduleReconnect only while its socket is still current. scheduleReconnect arms a timer
 * through timerFactory whose callback is a deferred call on this client. disconnect invokes that
 * timer's returned function and closes the socket. connect, disconnect and scheduleReconnect
 * synchronize on this object, and each state change goes to listener.
 */
package app.lormerel;

import app.image.compose.DeferredCall;
import app.repo.Joiner;
import app.sync.BoundFunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JetstreamClient {
    public static final JetstreamClientCompanion Companion = new JetstreamClientCompanion();

    public final String endpoint;
    public final List collections;

    /**
     * Volatile so a list assigned from another thread is seen by the next connect; an empty list
     * makes connect report Closed and open nothing.
     */
    public volatile List dids;
    public final Function1 storage;
    public final Function1 listener;
    /**
     * Called with the URL and this attempt's event handler, and must return a ConnectionHandle; an
     * exception from it leads to a scheduled retry.
     */
    public final Function2 connectionFactory;
    public final long initialDelayMs;
    public final long maxDelayMs;
    /**
     * Called with a delay in milliseconds and the callback to run; the Function0 it returns is
     * kept in reconnectTimer for disconnect to invoke.
     */
    public final Function2 timerFactory;

    /**
     * Compared by identity with each event handler's token to tell the live socket from earlier
     * ones.
     */
    public ConnectionHandle currentSocket;
    public Function0 reconnectTimer;
    /**
     * Delay for the next scheduled reconnect; starts at initialDelayMs and doubles with each
     * schedule, capped at maxDelayMs.
     */
    public long backoffMs;
    /**
     * Starts true; while set, connect only reports Closed and scheduleReconnect arms no timer.
     */
    public boolean stopped;

    public volatile Long lastCursor;

    public volatile ConnectionState state;

    public JetstreamClient(
            List collections,
            List dids,
            Function1 storage,
            Function1 listener,
            Function2 connectionFactory) {
        Function2 timerFactory = new BoundFunctionReference(2, Companion, JetstreamClientCompanion.class, "defaultTimer",
                "defaultTimer(JLkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0, 1);
        Intrinsics.checkNotNullParameter(dids, "dids");
        this.collections = collections;
        this.storage = storage;
        this.listener = listener;
        // The endpoint, the 1000 ms first delay and the 60000 ms cap are fixed here; only
        // collections, dids and the callbacks come from the caller.
        this.endpoint = "wss://jetstream2.us-east.bsky.network/subscribe";
        this.connectionFactory = connectionFactory;
        this.initialDelayMs = 1000L;
        this.maxDelayMs = 60000L;
        this.timerFactory = timerFactory;
        this.dids = dids;
        this.backoffMs = 1000L;
        this.stopped = true;
        this.lastCursor = null;
        this.state = ConnectionState.Closed;
    }

    public final synchronized void connect() {
        try {
            // With stopped set or no DIDs there is nothing to subscribe to, so the client only
            // reports Closed.
            if (stopped || dids.isEmpty()) {
                setState(ConnectionState.Closed);
                return;
            }

            // Resume a little before the last stored cursor
            Long cursor = lastCursor;
            Long offsetCursor = cursor != null ? cursor - 3000000L : null;
            String url = buildUrl(endpoint, collections, dids, offsetCursor);
            setState(ConnectionState.Connecting);

            // Because clearIfCurrent locks this client and connect holds that lock, a callback
            // from the new socket waits until both the token and currentSocket are set.
            Ref.ObjectRef tokenRef = new Ref.ObjectRef();
            ClientEventHandler eventHandler = new ClientEventHandler(this, tokenRef);

            ConnectionHandle socket;
            try {
                socket = (ConnectionHandle) connectionFactory.invoke(url, eventHandler);
            } catch (Exception e) {
                scheduleReconnect();
                return;
            }

            tokenRef.element = socket;
            currentSocket = socket;
        } catch (Throwable error) {
            // Checked exceptions from URL encoding leave through rethrow without a throws clause.
            throw rethrow(error);
        }
    }

    public final synchronized void disconnect() {
        // The function returned by the timer factory is invoked once and then dropped.
        Function0 timer = reconnectTimer;
        if (timer != null)
            timer.invoke();
        reconnectTimer = null;
        ConnectionHandle sock = currentSocket;
        // Clearing currentSocket before close means the closed socket's handler no longer matches
        // in clearIfCurrent, so this close does not schedule a reconnect.
        currentSocket = null;
        if (sock != null) {
            try {
                // 1000 is the WebSocket normal-closure code; a failure while closing is passed to
                // v2.a_2.b instead of propagating.
                sock.socket.close(1000, null);
            } catch (Throwable e) {
                v2.a_2.b(e);
            }
        }
    }

    public final synchronized void scheduleReconnect() {
        // Closed is reported even when stopped; only the timer is skipped.
        setState(ConnectionState.Closed);
        if (stopped)
            return;
        long delay = backoffMs;
        // The current delay is used and the stored one doubled. Traced from 1000, the delays are
        // 1000, 2000, 4000, 8000, 16000, 32000 ms, then min(64000, 60000) gives 60000 ms from the
        // seventh schedule on.
        backoffMs = Math.min(delay * 2, maxDelayMs);
        reconnectTimer = (Function0) timerFactory.invoke(delay, new DeferredCall(10, this));
    }

    public final void setState(ConnectionState newState) {
        // Repeated states are dropped, so listener hears only real changes; from connect and
        // scheduleReconnect it runs while this client's lock is held.
        if (newState == state)
            return;
        state = newState;
        listener.invoke(newState);
    }

    /**
     * Each collection becomes a wantedCollections parameter and each DID a wantedDids parameter,
     * URL-encoded as UTF-8, with collections first and DIDs after.
     */
    private String buildUrl(String base, List cols, List dids, Long cursor) throws UnsupportedEncodingException {
        List colParams = new ArrayList(w2.n_2.O(cols, 10));
        Iterator collectionIterator = cols.iterator();
        while (collectionIterator.hasNext())
            colParams.add("wantedCollections=" + URLEncoder.encode((String) collectionIterator.next(), "UTF-8"));
        List didParams = new ArrayList(w2.n_2.O(dids, 10));
        Iterator didIterator = dids.iterator();
        while (didIterator.hasNext())
            didParams.add("wantedDids=" + URLEncoder.encode((String) didIterator.next(), "UTF-8"));
        List params = w2.l_2.g0(colParams, didParams);
        String prefix = null;
        if (cursor != null)
            prefix = Joiner.concatLong("cursor=", Math.max(0L, cursor.longValue()));
        List finalList;
        if (prefix != null) {
            finalList = w2.l_2.g0(params, k2.a_2.t(prefix));
        } else {
            finalList = params;
        }
        return Joiner.concat(base, "?",
                w2.l_2.d0(finalList, "&", null, null, null, 62));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
