/*
 * Keeps the source, target, pending and current values of ListSync.pull while it is suspended,
 * then re-enters pull with this frame when the coroutine resumes.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class PullStep extends ContinuationImpl {
    public Object source;
    public Object target;
    public Object pending;
    public Object current;
    public Object result;
    public int label;
    public final ListSync outer;

    public PullStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells pull to continue from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.pull(null, this);
    }
}
