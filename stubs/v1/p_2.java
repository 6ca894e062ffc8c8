// Stands in for WorkManager's cancellation listener lambda under its R8 name v1.p_2 (merged, kind 0 or 1): marks the
// work cancelled, so its pending block does not run.
package v1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Runnable {
    private final AtomicBoolean cancelled;

    public p_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
