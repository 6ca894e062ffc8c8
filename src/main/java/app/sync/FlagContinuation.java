/*
 * Resumption object for AccountSession.runSync. invokeSuspend stores the result and sets the sign
 * bit of stateBits while keeping its low bits. It then re-enters runSync with false and itself.
 * flagA and flagB are two boolean slots carried on the object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl { public AccountSession owner; public boolean flagA; public boolean flagB; public Object result; public final AccountSession app; public int stateBits;
   public FlagContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.runSync(false, this);
   }
}
