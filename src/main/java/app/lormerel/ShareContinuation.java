/*
 * Suspend state for IdentityCrypto.resolveIdentity. It keeps an IdentityHolder, a collector
 * function and a long offset across suspensions. On resumption it stores the result, sets the top
 * bit of labelBits and re-enters resolveIdentity with nulls, 0L and this object, so the method
 * must read its real inputs from these fields.
 */
package app.lormerel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import pm.zappy.shared.share.IdentityCrypto;

public final class ShareContinuation extends ContinuationImpl {
    public int labelBits;
    public IdentityHolder state;
    public Function2 collector;
    public long offset;
    public final IdentityCrypto share;
    public Object input;
    public Object result;

    public ShareContinuation(IdentityCrypto ic, ContinuationImpl continuation) {
        super(continuation);
        share = ic;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        input = obj;
        labelBits |= Integer.MIN_VALUE;
        return share.resolveIdentity(null, null, null, 0L, this);
    }
}
