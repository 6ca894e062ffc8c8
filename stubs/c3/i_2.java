// Stands in for kotlinx.coroutines.sync.SemaphoreImpl under its obfuscated name c3.i_2: ctor(permits,
// acquiredPermits); a Semaphore forwarding to a real one.
package c3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

public final class i_2 implements Semaphore {
    private final Semaphore semaphore;

    public i_2(int permits, int acquiredPermits) {
        this.semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    @Override
    public int getAvailablePermits() {
        return semaphore.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    @Override
    public void release() {
        semaphore.release();
    }
}
