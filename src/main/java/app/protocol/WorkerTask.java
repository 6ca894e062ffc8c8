/*
 * Runs work on an executor and reports the outcome through the completer passed to b. It also
 * offers a(event), which launches a StartSyncContinuation in a coroutine scope. b creates a
 * cancellation flag, shares it between a listener on the completer's future and the runnable,
 * hands the runnable to the executor and returns a result at once. The fields are untyped, so
 * which combination is valid depends on mode.
 */
package app.protocol;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * mode picks the branch in b(). Mode 1 needs an Executor and an F1.r_2 source. Every other mode
 * needs an ExecutorService and a kotlin.jvm.internal.Lambda source, or the casts throw.
 */
public final class WorkerTask implements s2.b_2, O0.j_2 {

    public final int mode;

    public final Object executor;

    public final Object source;

    public WorkerTask(Object executor, int mode, Object source) {
        this.mode = mode;
        this.executor = executor;
        this.source = source;
    }

    /**
     * Fixes mode at 2, which b() treats like any mode other than 1.
     */
    public WorkerTask(ExecutorService executor, I2.a_2 source) {
        this.mode = 2;
        this.executor = executor;
        this.source = (kotlin.jvm.internal.Lambda) source;
    }

    /**
     * Works only when source is a WearDataRepository and executor is a kotlinx.coroutines.CoroutineScope; otherwise the casts
     * throw.
     */
    public void a(t2.g event) {
        StartSyncContinuation task = new StartSyncContinuation((WearDataRepository) this.source, null);
        U2.w_2.u((kotlinx.coroutines.CoroutineScope) this.executor, null, null, task, 3);
    }

    public Object b(O0.i_2 completer) {
        switch (this.mode) {
            case 1: {
                // One AtomicBoolean is handed to both the listener on the future and the runnable,
                // so the two share this flag.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                v1.p_2 onCancel = new v1.p_2(cancelled, 0);
                v1.l_2 listenerExecutor = v1.l_2.INSTANCE;
                O0.h_2 future = completer.c;
                // completer.c can be null; in that case no listener is attached, but the runnable
                // is still scheduled.
                if (future != null) {
                    future.a(onCancel, listenerExecutor);
                }
                F1.b_2 runnable = new F1.b_2(cancelled, completer, (F1.r_2) this.source, 2);
                ((Executor) this.executor).execute(runnable);
                // Returned right after scheduling, before the work has run.
                return "setForegroundAsync";
            }
            default: {
                AtomicBoolean cancelled = new AtomicBoolean(false);
                v1.p_2 onCancel = new v1.p_2(cancelled, 1);
                v1.l_2 listenerExecutor = v1.l_2.INSTANCE;
                O0.h_2 future = completer.c;
                if (future != null) {
                    future.a(onCancel, listenerExecutor);
                }
                F1.b_2 runnable = new F1.b_2(cancelled, completer, (I2.a_2) (kotlin.jvm.internal.Lambda) this.source);
                ((ExecutorService) this.executor).execute(runnable);
                // As in mode 1, this returns as soon as the runnable is handed over, without
                // waiting for the work.
                return v2.y_2.a;
            }
        }
    }
}
