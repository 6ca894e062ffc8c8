/*
 * Resumable frame for a suspended PdsClient.loadKey call. It holds only the delivered result and
 * the label, whose sign bit marks a resumption.
 */
package app.oauth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeCodeContinuation extends ContinuationImpl {
    public int label;
    public final PdsClient owner;
    public Object result;

    public ExchangeCodeContinuation(PdsClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return owner.loadKey(this);
    }
}
