/*
 * Resumable frame for a suspended RemoteStore.listKeys call, keeping a string and a HashMap across
 * suspensions.
 */
package app.oauth;

import java.util.HashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class ReadRecordsContinuation extends ContinuationImpl {
    public String L$0;
    public HashMap L$1;
    public int label;
    public final RemoteStore owner;
    public Object result;

    public ReadRecordsContinuation(RemoteStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; listKeys is re-entered with a null argument.
        label |= Integer.MIN_VALUE;
        return owner.listKeys(null, this);
    }
}
