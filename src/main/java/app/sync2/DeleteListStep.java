/*
 * Saves the list key of ListSync.deleteList while that suspend function is paused; resuming stores
 * the result and calls deleteList again with this frame.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class DeleteListStep extends ContinuationImpl {
    public String list;
    public Object result;
    public int label;
    public final ListSync outer;

    public DeleteListStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption so deleteList reads state from the frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteList(null, this);
    }
}
