/*
 * Resumable frame for a suspended IdentityResolver.fetchJson call; it keeps no values beyond the
 * delivered result and the label.
 */
package app.oauth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRecordContinuation extends ContinuationImpl {
    public int label;
    public final IdentityResolver owner;
    public Object result;

    public DeleteRecordContinuation(IdentityResolver owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        // The argument is null; the call resumes from this frame.
        return owner.fetchJson(null, this);
    }
}
