/*
 * Frame for ListSync.mergeList. While that function is suspended, it keeps the record, the remote,
 * local and pending values, an id map with its iterator, the merged map, the current entry and a
 * timestamp.
 */
package app.sync2;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.sync.ListSync;

public final class MergeListStep extends ContinuationImpl {
    public ListSync owner;
    public ListRec rec;
    public Object remote;
    public Object local;
    public Object pending;
    public Object current;
    public Map byId;
    public Iterator iterator;
    public String id;
    public Map merged;
    public Object entry;
    /**
     * Millisecond time that mergeList holds across a suspension.
     */
    public long now;
    public Object result;
    public int label;
    public final ListSync outer;

    public MergeListStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes mergeList with this frame, and the sign bit marks it as a resumption.
        return this.outer.mergeList(null, null, null, this);
    }
}
