package app.lormerel;

import U2.g0_2;
import Y2.z_2;
import app.repo.EventListenerFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

/**
 * Two-argument function chosen by kind. Kind 0 opens a WebSocket through the captured HTTP client.
 * Any other kind folds one context element during the flow emission check.
 */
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
                W1.C0_2 request = httpRequestBuilder.g();
                app.repo.RepoClient wsListener = new app.repo.RepoClient(19, eventHandler);
                m3.t_2 httpClient = (m3.t_2) captured;
                httpClient.getClass();
                z3.d_2 realWebSocket = new z3.d_2(p3.d_2.i, request, wsListener, new java.util.Random(), httpClient.B, httpClient.C);
                // The caller may not set Sec-WebSocket-Extensions because it is added below. If it
                // is already present, the socket is failed instead of throwing, and the handle is
                // still returned.
                if (((m3.n_2) request.d).b("Sec-WebSocket-Extensions") != null) {
                    realWebSocket.c(new java.net.ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
                } else {
                    m3.s_2 httpClientBuilder = httpClient.a();
                    httpClientBuilder.e = new EventListenerFactory(8);
                    List protocols = z3.d_2.v;
                    Intrinsics.checkNotNullParameter(protocols, "protocols");
                    java.util.ArrayList pl = w2.l_2.q0((java.util.Collection) protocols);
                    // Protocol rules: the list must contain h2_prior_knowledge or HTTP/1.1,
                    // h2_prior_knowledge must stand alone, and HTTP/1.0 and null are rejected.
                    if (!pl.contains(m3.u_2.H2_PRIOR_KNOWLEDGE) && !pl.contains(m3.u_2.HTTP_1_1)) {
                        throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + pl).toString());
                    }
                    if (pl.contains(m3.u_2.H2_PRIOR_KNOWLEDGE) && pl.size() > 1) {
                        throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + pl).toString());
                    }
                    if (pl.contains(m3.u_2.HTTP_1_0)) {
                        throw new IllegalArgumentException(("protocols must not contain http/1.0: " + pl).toString());
                    }
                    if (pl.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null");
                    }
                    // SPDY_3 is dropped silently rather than rejected.
                    pl.remove(m3.u_2.SPDY_3);
                    if (!pl.equals(httpClientBuilder.r)) {
                        httpClientBuilder.A = null;
                    }
                    // The builder gets a read-only view, so the list it holds cannot be changed
                    // through it.
                    java.util.List unmodifiable = Collections.unmodifiableList(pl);
                    Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableList(protocolsCopy)");
                    httpClientBuilder.r = unmodifiable;
                    m3.t_2 client = new m3.t_2(httpClientBuilder);
                    C1.m_2 upgradeBuilder = request.G();
                    // Handshake headers. Version 13 is the WebSocket protocol version, and
                    // permessage-deflate asks the server for compression.
                    upgradeBuilder.m("Upgrade", "websocket");
                    upgradeBuilder.m("Connection", "Upgrade");
                    upgradeBuilder.m("Sec-WebSocket-Key", realWebSocket.f);
                    upgradeBuilder.m("Sec-WebSocket-Version", "13");
                    upgradeBuilder.m("Sec-WebSocket-Extensions", "permessage-deflate");
                    W1.C0_2 upgradeRequest = upgradeBuilder.g();
                    q3.h_2 call = new q3.h_2(client, upgradeRequest, true);
                    // The call is attached to the socket before it is started.
                    realWebSocket.g = call;
                    call.e(new y.s_2(realWebSocket, 9, upgradeRequest));
                }
                return new ConnectionHandle(realWebSocket);
            }
            default: {
                // p0 is the running count and p1 is one element of the collector's context. A
                // matching element adds 1, and a mismatch returns Integer.MIN_VALUE.
                int value = (Integer) p0;
                z2.f_2 collectedElement = (z2.f_2) p1;
                z2.g key = collectedElement.getKey();
                z2.f_2 emissionElement = ((z_2) captured).h.t(key);
                int result;
                // For the Job key, the emitter's job must be the collector's job, or be reached
                // from it by walking up through scope coroutines.
                if (key == U2.r_2.e) {
                    U2.Z_2 currentJob = (U2.Z_2) emissionElement;
                    U2.Z_2 parent = (U2.Z_2) collectedElement;

                    // Walk up from the emitting job, skipping scope coroutines, until the collector's job is reached
                    while (true) {
                        U2.Z_2 next = null;
                        if (parent == null) break;
                        // The walk stops at the expected job or at the first parent that is not a
                        // scope node.
                        if (parent == currentJob || !(parent instanceof Z2.r_2)) break;
                        Z2.r_2 flowNode = (Z2.r_2) parent;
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
                    // When both jobs are null there is nothing to count, so value is returned
                    // unchanged.
                    result = currentJob != null ? value + 1 : value;
                } else {
                    // Any other element must be the very same instance. MIN_VALUE stays negative
                    // after later increments, for example MIN_VALUE + 5.
                    result = collectedElement != emissionElement ? Integer.MIN_VALUE : value + 1;
                }
                return result;
            }
        }
    }
}
