/*
 * Holds the owner and state of ListSync.pushState across a suspension; invokeSuspend stores the
 * result and resumes pushState on this frame.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class PushStateStep extends ContinuationImpl {
    public ListSync owner;
    public Object state;
    public Object result;
    public int label;
    public final ListSync outer;

    public PushStateStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so pushState uses these fields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.pushState(null, this);
    }
}
