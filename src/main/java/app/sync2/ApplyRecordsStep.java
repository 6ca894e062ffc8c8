/*
 * Holds the suspended state of ListSync.applyRecords, its owner, payload, records and keys, so
 * that the Kotlin coroutine can pause and later continue on this frame.
 */
package app.sync2;

import java.io.Serializable;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class ApplyRecordsStep extends ContinuationImpl {
    public ListSync owner;
    public Serializable payload;
    public List records;
    public List keys;
    public Object result;
    public int label;
    public final ListSync outer;

    public ApplyRecordsStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so applyRecords reuses this frame and
        // its saved fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyRecords(null, null, null, this);
    }
}
