/*
 * Continuation state for AccountSession.ensureReady. On resume, it stores the result in input,
 * sets the sign bit of flags and calls ensureReady again with this object.
 */
package app.sync;

public final class FetchContinuation extends B2.ContinuationImpl {
    public int flags;
    public AccountSession owner;
    public final AccountSession owner2;
    public Object input;

    public FetchContinuation(AccountSession accountSession, B2.ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner2.ensureReady(this);
    }
}
