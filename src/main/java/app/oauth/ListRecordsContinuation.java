/*
 * Resumable frame for a suspended RemoteStore.deleteRecords call. Its slots hold the store, a
 * ListType, a list and an iterator whose position carries over between resumptions.
 */
package app.oauth;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class ListRecordsContinuation extends ContinuationImpl {
    public RemoteStore L$0;
    public app.packing.ListType L$1;
    public List L$2;
    public Iterator L$3;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public ListRecordsContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; deleteRecords is re-entered with null arguments and
        // this frame.
        label |= Integer.MIN_VALUE;
        return owner.deleteRecords(null, null, this);
    }
}
