/*
 * A Function2 whose kind chooses between two behaviours. Kind 0 has the connectionFactory shape
 * JetstreamClient calls: from a URL and a ClientEventHandler it opens an OkHttp WebSocket on the
 * captured OkHttpClient with a JetstreamListener, and wraps it in a ConnectionHandle. Any other
 * kind takes a running count and one context element. It looks the element's key up in the
 * captured object, checks that the emitting and collecting sides agree, and returns the count plus
 * one or a marker.
 */
package app.lormerel;

import U2.g0_2;
import Y2.z_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class LambdaFunction implements Function2 {
    public final int kind;
    public final Object captured;

    public LambdaFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                String p0Str = (String) p0;
                ClientEventHandler eventHandler = (ClientEventHandler) p1;
                Intrinsics.checkNotNullParameter(p0Str, "address");
                Intrinsics.checkNotNullParameter(eventHandler, "events");
                C1.m_2 httpRequestBuilder = new C1.m_2();
                httpRequestBuilder.p(p0Str);
                okhttp3.Request request = httpRequestBuilder.g();
                // The listener receives the handler the client created for this attempt, tying the
                // socket's callbacks to that attempt's token.
                JetstreamListener wsListener = new JetstreamListener(eventHandler);
                okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) captured;
                // getClass() forces a NullPointerException here if no OkHttpClient was captured.
                httpClient.getClass();
                // OkHttp's newWebSocket: it refuses a caller's Sec-WebSocket-Extensions header, and makes the
                // HTTP/1.1 upgrade call (Upgrade, Key, Version 13, permessage-deflate) on a copy of the client.
                okhttp3.WebSocket realWebSocket = httpClient.newWebSocket(request, wsListener);
                return new ConnectionHandle(realWebSocket);
            }
            default: {
                int value = (Integer) p0;
                z2.f_2 collectedElement = (z2.f_2) p1;
                z2.g key = collectedElement.getKey();
                z2.f_2 emissionElement = ((z_2) captured).h.t(key);
                int result;
                // For the element under U2.r_2.e the walk below must reach the emitting side's
                // element; for every other key both sides must hold the very same object.
                if (key == U2.r_2.e) {
                    U2.Z_2 currentJob = (U2.Z_2) emissionElement;
                    U2.Z_2 parent = (U2.Z_2) collectedElement;

                    // Walk up from the emitting job, skipping scope coroutines, until the collector's job is reached
                    while (true) {
                        U2.Z_2 next = null;
                        if (parent == null) break;
                        if (parent == currentJob || !(parent instanceof Z2.r_2)) break;
                        Z2.r_2 flowNode = (Z2.r_2) parent;
                        // A node with nothing attached ends the walk with parent null, which then
                        // passes only if the emitting side's element is also null.
                        U2.k_2 attached = (U2.k_2) g0_2.e.get(flowNode);
                        if (attached != null) next = attached.getParent();
                        parent = next;
                    }

                    if (parent != currentJob) {
                        String msg = "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + parent + ", expected child of " + currentJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(msg.toString());
                    }
                    // For example, a count of 2 becomes 3 when the emitting element is non-null
                    // and stays 2 when it is null.
                    result = currentJob != null ? value + 1 : value;
                } else {
                    // Integer.MIN_VALUE marks a mismatch; identical elements turn a count of 2
                    // into 3.
                    result = collectedElement != emissionElement ? Integer.MIN_VALUE : value + 1;
                }
                return result;
            }
        }
    }
}
