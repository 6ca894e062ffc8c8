/*
 * Frame for the suspend function ListSync.flush. It keeps only the resume result and label,
 * because flush keeps no other state while it is suspended.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class FlushStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListSync outer;

    public FlushStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label makes flush treat this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.flush(null, this);
    }
}
