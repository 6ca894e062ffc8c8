/*
 * One-argument callback for keyboard actions. It checks that the receiver scope is not null, under
 * the parameter name "$this$KeyboardActions", then runs the optional captured Function0 at most
 * once and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
   public final int actionType;
   public final Function0 action;

   public KeyboardActionHandler(Function0 action, int actionType) {
      this.actionType = actionType;
      this.action = action;
   }

   @Override
   public final Object invoke(Object scope) {
      // All three branches do identical work, so actionType 0, 1 or any other value behaves the
      // same.
      switch(this.actionType) {
      case 0:
         // A null scope throws here before the action can run.
         Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
         Function0 firstAction = this.action;
         // A null action is allowed; invoke then only performs the scope check and returns Unit.
         if (firstAction != null) {
            firstAction.invoke();
         }

         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
         Function0 secondAction = this.action;
         if (secondAction != null) {
            secondAction.invoke();
         }

         return Unit.INSTANCE;
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
         Function0 otherAction = this.action;
         if (otherAction != null) {
            otherAction.invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
