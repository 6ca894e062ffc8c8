/*
 * Resumable frame for a suspended RemoteStore.getRecord call, keeping the store and a RecordRef in
 * its slots.
 */
package app.oauth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class CreateRecordContinuation extends ContinuationImpl {
    public RemoteStore L$0;
    public RecordRef L$1;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public CreateRecordContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the frame as resumed rather than freshly created; getRecord is
        // re-entered with null arguments.
        label |= Integer.MIN_VALUE;
        return owner.getRecord(null, null, this);
    }
}
