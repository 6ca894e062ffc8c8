// Stands in for androidx.work.WorkerParameters (WorkManager, not on the class path): what a worker is created with;
// here only the run's id.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
