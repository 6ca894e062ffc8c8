/*
 * Resumable frame for a suspended RemoteStore.putRecords call. Its slots hold the store, two
 * iterators, a list and two collections, so loop state of that kind outlives each suspension.
 */
package app.oauth;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class CollectRecordsContinuation extends ContinuationImpl {
    public RemoteStore L$0;
    public Iterator L$1;
    public List L$2;
    public Collection L$3;
    public Iterator L$4;
    public Collection L$5;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public CollectRecordsContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks this frame as resumed before putRecords is re-entered with
        // it.
        label |= Integer.MIN_VALUE;
        return owner.putRecords(null, this);
    }
}
