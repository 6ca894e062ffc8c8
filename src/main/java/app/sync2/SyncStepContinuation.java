/*
 * Resumption state for a suspended ListSynchronizer.syncOnce call. On resume it stores the result
 * in input, sets the sign bit of flags and calls syncOnce again with false, false, null and
 * itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public boolean isCancelled;
    public String label;
    public String tag;
    public long timestamp;
    public boolean isDone;
    public ListSynchronizer synchronizer;
    public Object input;
    public int flags;
    public final ListSynchronizer parent;

    public SyncStepContinuation(ListSynchronizer owner, ContinuationImpl continuation) {
        super(continuation);
        this.parent = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.syncOnce(false, false, null, this);
    }
}
