/*
 * Holds the suspended state of RecordSyncSink.deleteAll, including a sink, a target and an
 * iterator, so the coroutine can pause in the middle of its work and continue later.
 */
package app.sync2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.RecordSyncSink;

public final class DeleteAllStep extends ContinuationImpl {
    public RecordSyncSink sink;
    public Object target;
    public Iterator iterator;
    public Object result;
    public int label;
    public final RecordSyncSink outer;

    public DeleteAllStep(RecordSyncSink recordSyncSink, ContinuationImpl completion) {
        super(completion);
        this.outer = recordSyncSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells deleteAll that it is resuming with this frame rather than
        // being called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteAll(null, null, this);
    }
}
