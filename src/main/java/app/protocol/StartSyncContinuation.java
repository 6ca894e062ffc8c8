/*
 * Runs the coroutine as a state machine: f builds a fresh copy through h, which keeps the scope it
 * receives, and then starts that copy with j. With label 0, j calls startSync and either returns
 * the suspension marker or finishes with Unit. With label 1, a resume only rethrows a failure. Any
 * other label throws.
 */
package app.protocol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine WorkerTask launches when a watch's capability changes: startSync(repository) in the launching scope,
 * which refreshes the connection (and republishes when a watch newly appears).
 */
public final class StartSyncContinuation extends B2.j_2 implements I2.e {
    public final WearDataRepository repository;
    private Object scope;
    private int label;

    public StartSyncContinuation(WearDataRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override // I2.e
    public final Object f(Object scope, Object completion) {
        return ((StartSyncContinuation) h(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override // B2.j_2
    public final Continuation h(Object value, Continuation completion) {
        StartSyncContinuation task = new StartSyncContinuation(this.repository, completion);
        task.scope = value;
        return task;
    }

    @Override // B2.j_2
    public final Object j(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call because, once startSync suspends, the resume
                // re-enters j at case 1 rather than starting the sync again.
                this.label = 1;
                Object done = StartSyncContinuationKt.startSync((CoroutineScope) this.scope, this.repository, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
