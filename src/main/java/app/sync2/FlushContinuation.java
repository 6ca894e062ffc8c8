/*
 * Resumption state for a suspended ListSynchronizer.refresh call. On resume it stores the result,
 * sets the sign bit of flags and calls refresh again, passing itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public ListSynchronizer owner;
    public final ListSynchronizer repository;

    public FlushContinuation(ListSynchronizer r, ContinuationImpl history) {
        super(history);
        this.repository = r;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
