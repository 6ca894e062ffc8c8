/*
 * Resumption object for AccountSession.validateKey. invokeSuspend stores the result and sets the
 * top bit of stateBits without touching the lower bits. It then calls validateKey again with a
 * null first argument and itself. keyA and keyB are untyped slots on it.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl { public AccountSession owner; public Object keyA; public Object keyB; public Object result; public final AccountSession app; public int stateBits;

   public KeyContinuation(AccountSession app, ContinuationImpl completion) {
      super(completion);
      this.app = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed for the state machine
      this.stateBits |= Integer.MIN_VALUE;
      return this.app.validateKey(null, this);
   }
}
