/*
 * Resumption object for AccountSession.reconcile. When resumed, it stores the incoming result and
 * sets the sign bit of stateBits, so a value of 1 becomes 0x80000001. It then calls reconcile
 * again with itself, so the call continues on this same object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.shared.lormerel.RemoteStore;

public final class AppStateContinuation extends ContinuationImpl {
   public AccountSession owner; public RemoteStore token; public Object result; public final AccountSession app; public int stateBits;

   public AppStateContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.reconcile(this);
   }
}
