/*
 * Suspend state for RepoClient.getLatestRev. On resumption it stores the result, sets the top bit
 * of labelBits and re-enters getLatestRev with a null argument and this object as the
 * continuation.
 */
package app.lormerel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuationE extends ContinuationImpl {
    public final RepoClient service;
    public int labelBits;
    public Object input;

    public ServiceContinuationE(RepoClient shareUtilities, ContinuationImpl continuation) {
        super(continuation);
        service = shareUtilities;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.getLatestRev(null, this);
    }
}
