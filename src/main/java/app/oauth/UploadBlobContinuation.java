/*
 * Resumable frame for a suspended RemoteStore.listRecordsWithFallback call, keeping the store, a
 * ListType and a KeyMaterial across suspensions.
 */
package app.oauth;

import app.core.KeyMaterial;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class UploadBlobContinuation extends ContinuationImpl {
    public RemoteStore L$0;
    public app.packing.ListType L$1;
    public KeyMaterial L$2;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public UploadBlobContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit, then re-enters listRecordsWithFallback with two null arguments
        // and this frame.
        label |= Integer.MIN_VALUE;
        return owner.listRecordsWithFallback(null, null, this);
    }
}
