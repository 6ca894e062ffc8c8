/*
 * Frame for ListSync.shareList. While shareList is suspended, it keeps the owner, the list record
 * being shared and an ArrayList of records, and on resume it calls shareList again with this
 * frame.
 */
package app.sync2;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.sync.ListSync;

public final class ShareListStep extends ContinuationImpl {
    public ListSync owner;
    public ListRec rec;
    public ArrayList records;
    public Object result;
    public int label;
    public final ListSync outer;

    public ShareListStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label makes shareList treat the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.shareList(null, null, this);
    }
}
