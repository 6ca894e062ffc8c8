/*
 * Wraps a plain Function0 as a two-argument suspend block. invoke uses create to build a fresh
 * instance bound to the given continuation and runs it with Unit. That run rethrows a failed
 * resume result, and otherwise returns whatever action.invoke() returns. The scope argument is
 * only cast and is never used.
 */
package app.sync;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public SuspendAction(Function0 action, Continuation completion) {
      super(2, completion);
      this.action = action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SuspendAction)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object p2, Continuation completion) {
      return new SuspendAction(action, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return action.invoke();
   }
}
