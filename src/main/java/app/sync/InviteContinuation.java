/*
 * Resumption object for AccountSession.acceptInvite. Resuming stores the result and ORs
 * Integer.MIN_VALUE into stateBits, so 2 becomes 0x80000002. It then re-enters acceptInvite with a
 * null invite argument and itself. The invite field can hold an InviteRef on this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.share.InviteRef;

public final class InviteContinuation extends ContinuationImpl {
   public AccountSession owner; public InviteRef invite; public Object result; public final AccountSession app; public int stateBits;
   public InviteContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.acceptInvite(null, this);
   }
}
