// Stands in for WorkManager's executeAsync runnable under its R8 name F1.b_2 (merged): unless cancelled, runs the
// block and completes the completer with its value or its error.
package F1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final O0.i_2 completer;
    private final I2.a_2 block;

    public b_2(AtomicBoolean cancelled, O0.i_2 completer, I2.a_2 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    public b_2(AtomicBoolean cancelled, O0.i_2 completer, r_2 block, int kind) {
        this(cancelled, completer, block);
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.a());
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
