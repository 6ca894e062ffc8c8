/*
 * Adapts a plain Function0 into the two-argument suspend lambda that withContext expects, as
 * SyncOutboxStore.runOnIo uses it.
 */
package app.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 block;
   
   public TransactionContinuation(Function0 block, Continuation $completion) {
      super(2, $completion);
      this.block = block;
   }
   
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TransactionContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // withContext calls create with its own completion, giving a fresh instance that shares the
      // same block.
      return new TransactionContinuation(this.block, completion);
   }
   
   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // A failed incoming result is rethrown first; the block then runs to completion without
      // suspending, and its value becomes withContext's result.
      return this.block.invoke();
   }
}
