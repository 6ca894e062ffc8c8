// Stands in for androidx.work.PeriodicWorkRequest (WorkManager, not on the class path): which worker to run, how
// often, and under which constraints.
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Holds a worker class, a repeat interval in milliseconds and constraints.
 */
public final class PeriodicWorkRequest {
    private final Class<? extends ListenableWorker> workerClass;
    private final long intervalMillis;
    private final Constraints constraints;

    private PeriodicWorkRequest(Class<? extends ListenableWorker> workerClass, long intervalMillis, Constraints constraints) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
        this.constraints = constraints;
    }

    public Class<? extends ListenableWorker> getWorkerClass() {
        return workerClass;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private final long intervalMillis;
        private Constraints constraints = new Constraints.Builder().build();

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            this.workerClass = workerClass;
            // Any interval is kept as given. The WorkManager library instead raises intervals
            // below fifteen minutes to that minimum.
            this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMillis, constraints);
        }
    }
}
