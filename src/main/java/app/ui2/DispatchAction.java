/*
 * Action that starts MainScreen.signIn with a new SettingsKeyWriter built from the captured
 * AccountSession and PackRow. The variant picks the writer's last argument, and null is always
 * passed as the third argument.
 */
package app.ui2;

import app.packing.PackRow;
import app.sync.AccountSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements I2.a_2 {
   public final int variant;
   public final AccountSession viewModel;
   public final PackRow form;

   public DispatchAction(AccountSession viewModel, PackRow form, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.form = form;
   }

   @Override
   public final Object a() {
      // Only 0 and 1 are passed through as they are; every other value, such as 5 or -1, builds
      // the same writer as variant 2.
      switch(this.variant) {
      case 0:
         MainScreen.signIn(new SettingsKeyWriter(this.viewModel, this.form, null, 0));
         return Unit.INSTANCE;
      case 1:
         MainScreen.signIn(new SettingsKeyWriter(this.viewModel, this.form, null, 1));
         return Unit.INSTANCE;
      default:
         MainScreen.signIn(new SettingsKeyWriter(this.viewModel, this.form, null, 2));
         return Unit.INSTANCE;
      }
   }
}
