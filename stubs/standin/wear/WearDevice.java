// Stand-in for the Wear OS side of Play Services (the Data Layer): one per application. It keeps the data items the
// app puts, reports the paired watches (nodes) and the capabilities they advertise, tells the app's capability
// listeners when a watch connects or goes, and delivers a watch's message to the app's WearableListenerService
// found in the manifest (action MESSAGE_RECEIVED), keeping each message. Tests and the start runner drive it:
// connectWatch, sendFromWatch, dataItems.
package standin.wear;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WearDevice {
    private static final Map<Context, WearDevice> DEVICES = new WeakHashMap<>();

    private final Context app;
    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final Map<String, Set<String>> capabilities = new HashMap<>();
    private final Map<String, PutDataRequest> items = new LinkedHashMap<>();
    private final List<String> writes = new ArrayList<>();
    private final List<MessageEvent> messages = new ArrayList<>();
    private final List<Object[]> capabilityListeners = new ArrayList<>();
    private final Map<String, WearableListenerService> services = new HashMap<>();

    private WearDevice(Context app) {
        this.app = app;
    }

    /** The device of the context's application. */
    public static WearDevice of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (DEVICES) {
            return DEVICES.computeIfAbsent(app, WearDevice::new);
        }
    }

    // ---- for tests and the start runner ----

    /**
     * Pairs a reachable watch advertising the capabilities (with none given: every capability the app looks for, as a
     * watch with the app's watch side installed), and tells the listeners of each.
     */
    public Node connectWatch(String nodeId, String... advertised) {
        Node node = new Node(nodeId, true);
        synchronized (this) {
            nodes.put(nodeId, node);
            capabilities.put(nodeId, advertised.length == 0 ? null : new LinkedHashSet<>(Arrays.asList(advertised)));
        }
        notifyCapabilities(advertised.length == 0 ? null : Arrays.asList(advertised));
        return node;
    }

    public void disconnectWatch(String nodeId) {
        Set<String> advertised;
        synchronized (this) {
            if (nodes.remove(nodeId) == null) {
                return;
            }
            advertised = capabilities.remove(nodeId);
        }
        notifyCapabilities(advertised == null ? null : new ArrayList<>(advertised));
    }

    /** A message from the watch to the app: kept, then handed to the app's WearableListenerService(s). */
    public void sendFromWatch(String nodeId, String path, byte[] data) {
        MessageEvent event = new MessageEvent(nodeId, path, data);
        synchronized (this) {
            messages.add(event);
        }
        Intent intent = new Intent(WearableListenerService.MESSAGE_RECEIVED, Uri.parse("wear://" + nodeId + path))
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no WearableListenerService for " + path + " in the manifest");
        }
        for (ResolveInfo info : found) {
            service(info.serviceInfo.name).onMessageReceived(event);
        }
    }

    /** The data items the app has put, by path, in the order first written. */
    public synchronized Map<String, PutDataRequest> dataItems() {
        return new LinkedHashMap<>(items);
    }

    /** The path of every write, in order (unchanged items the app skips do not appear). */
    public synchronized List<String> writes() {
        return new ArrayList<>(writes);
    }

    /** The messages the watches sent. */
    public synchronized List<MessageEvent> messages() {
        return new ArrayList<>(messages);
    }

    // ---- for the client stand-ins ----

    public synchronized Task<PutDataRequest> put(PutDataRequest request) {
        items.put(request.getPath(), request);
        writes.add(request.getPath());
        return Task.forResult(request);
    }

    public synchronized Task<Integer> delete(Uri uri) {
        return Task.forResult(items.remove(uri.getPath()) == null ? 0 : 1);
    }

    public synchronized Task<t2.g> capability(String name, boolean reachableOnly) {
        return Task.forResult(new t2.g(name, nodesWith(name, reachableOnly)));
    }

    public synchronized Task<Void> addCapabilityListener(s2.b_2 listener, String name) {
        capabilityListeners.add(new Object[]{listener, name});
        return Task.forResult(null);
    }

    private Set<Node> nodesWith(String name, boolean reachableOnly) {
        Set<Node> found = new LinkedHashSet<>();
        for (Node node : nodes.values()) {
            Set<String> advertised = capabilities.get(node.getId());
            if ((advertised == null || advertised.contains(name)) && (!reachableOnly || node.isNearby())) {
                found.add(node);
            }
        }
        return found;
    }

    /** changed null: every capability. */
    private void notifyCapabilities(List<String> changed) {
        List<Object[]> calls = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : capabilityListeners) {
                String name = (String) entry[1];
                if (changed == null || changed.contains(name)) {
                    calls.add(new Object[]{entry[0], new t2.g(name, nodesWith(name, false))});
                }
            }
        }
        for (Object[] call : calls) {
            ((s2.b_2) call[0]).a((t2.g) call[1]);
        }
    }

    private synchronized WearableListenerService service(String className) {
        WearableListenerService service = services.get(className);
        if (service == null) {
            try {
                service = (WearableListenerService) Class.forName(className, true, app.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + className, e);
            }
            service.attachForDelivery(app);
            service.onCreate();
            services.put(className, service);
        }
        return service;
    }
}
