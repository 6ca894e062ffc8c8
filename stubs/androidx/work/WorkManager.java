// Stands in for androidx.work.WorkManager (not on the class path): one per application; it records the unique work
// enqueued and cancelled, and runs a work's worker on demand (runWork), as the scheduler would once its constraints
// hold. Tests and the start runner drive it.
package androidx.work;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;

public final class WorkManager {
    private static final Map<Context, WorkManager> MANAGERS = new WeakHashMap<>();

    private final Context app;
    private final Map<String, PeriodicWorkRequest> unique = new LinkedHashMap<>();

    private WorkManager(Context app) {
        this.app = app;
    }

    public static WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MANAGERS) {
            return MANAGERS.computeIfAbsent(app, WorkManager::new);
        }
    }

    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
            PeriodicWorkRequest request) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && unique.containsKey(uniqueWorkName)) {
            return;
        }
        unique.put(uniqueWorkName, request);
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        unique.remove(uniqueWorkName);
    }

    // ---- for tests and the start runner ----

    /** The unique work now enqueued, by name. */
    public synchronized Map<String, PeriodicWorkRequest> enqueued() {
        return new LinkedHashMap<>(unique);
    }

    /** Creates the worker of the enqueued work and starts it; the future completes with its result. */
    public CompletableFuture<ListenableWorker.Result> runWork(String uniqueWorkName) {
        PeriodicWorkRequest request;
        synchronized (this) {
            request = unique.get(uniqueWorkName);
        }
        if (request == null) {
            throw new IllegalStateException("no work enqueued as " + uniqueWorkName);
        }
        ListenableWorker worker;
        try {
            worker = request.getWorkerClass().getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(app, new WorkerParameters(UUID.randomUUID()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + request.getWorkerClass().getName(), e);
        }
        return worker.startWork();
    }
}
