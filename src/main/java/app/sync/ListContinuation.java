/*
 * Resumption object for AccountSession.recordShopping. Resuming stores the result and sets the
 * sign bit of stateBits, so 0 becomes Integer.MIN_VALUE. It then re-enters recordShopping with a
 * null first argument and itself. The list field is a slot for a List.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
   public AccountSession owner; public List list; public Object result; public final AccountSession app; public int stateBits;

   public ListContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.recordShopping(null, this);
   }
}
