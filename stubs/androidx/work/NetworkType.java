// Stands in for androidx.work.NetworkType (WorkManager, not on the class path).
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED
}
