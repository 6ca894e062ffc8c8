/*
 * Resumable frame for a suspended RemoteStore.verifyKeyCheck call, keeping the store in its only
 * slot across suspension.
 */
package app.oauth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public RemoteStore L$0;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public RefreshSessionContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        // verifyKeyCheck takes just this frame, re-entered with label's sign bit set.
        return owner.verifyKeyCheck(this);
    }
}
