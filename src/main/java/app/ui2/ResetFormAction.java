/*
 * Action that passes the five captured form state holders and the captured PackRow to
 * BaseEncoder.fillFormFields, then returns Unit.
 */
package app.ui2;

import app.packing.PackRow;
import app.packs.BaseEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFormAction implements I2.a_2 {
   public final PackRow form;
   public final F.c0_2 handleState;
   public final F.c0_2 textState;
   public final F.c0_2 selectionState;
   public final F.c0_2 valueState;
   public final F.c0_2 errorState;

   public ResetFormAction(F.c0_2 handleState, F.c0_2 textState, F.c0_2 selectionState, F.c0_2 valueState, F.c0_2 errorState, PackRow form) {
      this.form = form;
      this.handleState = handleState;
      this.textState = textState;
      this.selectionState = selectionState;
      this.valueState = valueState;
      this.errorState = errorState;
   }

   @Override
   public final Object a() {
      // The form is passed as it is; a null form makes this the same call that ClearStateAction
      // makes for variant 0.
      BaseEncoder.fillFormFields(this.handleState, this.textState, this.selectionState, this.valueState, this.errorState, this.form);
      return Unit.INSTANCE;
   }
}
