/*
 * Holds the owner and list of ListSync.leave across a suspension; invokeSuspend saves the result
 * and calls leave again with this frame.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class LeaveStep extends ContinuationImpl {
    public ListSync owner;
    public String list;
    public Object result;
    public int label;
    public final ListSync outer;

    public LeaveStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells leave to continue from this frame rather than start fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.leave(null, this);
    }
}
