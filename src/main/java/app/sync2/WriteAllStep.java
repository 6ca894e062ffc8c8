/*
 * Holds the sink and iterator of RecordSyncSink.writeAll while it is suspended, so writing can
 * pause partway and continue on this frame later.
 */
package app.sync2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.RecordSyncSink;

public final class WriteAllStep extends ContinuationImpl {
    public RecordSyncSink sink;
    public Iterator iterator;
    public Object result;
    public int label;
    public final RecordSyncSink outer;

    public WriteAllStep(RecordSyncSink recordSyncSink, ContinuationImpl completion) {
        super(completion);
        this.outer = recordSyncSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells writeAll that this is a resumption, so it uses the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.writeAll(null, this);
    }
}
