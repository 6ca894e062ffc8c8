/*
 * Wraps a PromptState as a no-argument Kotlin function. Invoking it calls submit() on that state
 * and returns Unit, and both branches of the switch on kind take that same path.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda3 implements Function0 {
  public final PromptState action;
  public final int kind;

  public ActionLambda3(PromptState action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        this.action.submit();
        return Unit.INSTANCE;
      }
      default: {
        this.action.submit();
        return Unit.INSTANCE;
      }
    }
  }
}
