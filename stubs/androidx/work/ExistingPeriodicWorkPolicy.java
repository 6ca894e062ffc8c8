// Stands in for androidx.work.ExistingPeriodicWorkPolicy (WorkManager, not on the class path): KEEP leaves already
// enqueued unique work as it is.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
