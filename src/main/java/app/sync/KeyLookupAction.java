/*
 * Suspend block that runs PasswordStrength.checkStrength on the captured keyName and returns the
 * bits field of the result. invoke goes through create to build a fresh instance bound to the
 * given continuation, then runs it at once with Unit. Each call therefore works on its own copy.
 */
package app.sync;

import app.core.PasswordStrength;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KeyLookupAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String keyName;

   public KeyLookupAction(String keyName, Continuation completion) {
      super(2, completion);
      this.keyName = keyName;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((KeyLookupAction)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object p2, Continuation completion) {
      return new KeyLookupAction(keyName, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when resumed with a failure, so a failed start never reaches the strength check.
      ResultKt.throwOnFailure(result);
      return PasswordStrength.checkStrength(keyName).bits;
   }
}
