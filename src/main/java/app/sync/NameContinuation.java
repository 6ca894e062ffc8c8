/*
 * Resumption object for AccountSession.joinByInvite. invokeSuspend stores the result and ORs
 * Integer.MIN_VALUE into stateBits, keeping the low bits. It then calls joinByInvite again with
 * null and itself. name is a String slot on the object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl { public AccountSession owner; public String name; public Object result; public final AccountSession app; public int stateBits;

   public NameContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.joinByInvite(null, this);
   }
}
