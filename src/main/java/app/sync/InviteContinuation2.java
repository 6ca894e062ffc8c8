/*
 * Continuation state for AccountSession.acceptInvite, with fields for an InviteRef and a ListSync.
 * On resume, it records the result in input, sets the sign bit of flags and calls
 * acceptInvite(null, this), passing itself back.
 */
package app.sync;

import B2.ContinuationImpl;
import pm.zappy.list.sync.ListSync;
import pm.zappy.shared.share.InviteRef;

public final class InviteContinuation2 extends ContinuationImpl {
    public int flags;
    public AccountSession owner;
    public final AccountSession owner2;
    public InviteRef invite;
    public Object input;
    public ListSync sync;

    public InviteContinuation2(AccountSession accountSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner2.acceptInvite(null, this);
    }
}
