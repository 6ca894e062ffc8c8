/*
 * Resumable frame for a suspended IdentityResolver.fetchAuthServer call, with one untyped slot
 * kept across suspension.
 */
package app.oauth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSessionContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final IdentityResolver owner;
    public Object result;

    public GetSessionContinuation(IdentityResolver owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the frame as resumed before passing it back with a null argument.
        label |= Integer.MIN_VALUE;
        return owner.fetchAuthServer(null, this);
    }
}
