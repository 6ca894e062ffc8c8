/*
 * Action over five shared state holders that either hands them to BaseEncoder.fillFormFields with
 * no form (variant 0) or writes fixed values into them directly (any other variant). a() returns
 * Unit in both cases.
 */
package app.ui2;

import app.packs.BaseEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements I2.a_2 {
   public final int variant;
   public final F.c0_2 handleState;
   public final F.c0_2 textState;
   public final F.c0_2 selectionState;
   public final F.c0_2 valueState;
   public final F.c0_2 errorState;

   public ClearStateAction(F.c0_2 handleState, F.c0_2 textState, F.c0_2 selectionState, F.c0_2 valueState, F.c0_2 errorState, int variant) {
      this.variant = variant;
      this.handleState = handleState;
      this.textState = textState;
      this.selectionState = selectionState;
      this.valueState = valueState;
      this.errorState = errorState;
   }

   @Override
   public final Object a() {
      switch(this.variant) {
      case 0:
         // A null form is passed, so fillFormFields alone decides what the holders receive for
         // variant 0.
         BaseEncoder.fillFormFields(this.handleState, this.textState, this.selectionState, this.valueState, this.errorState, null);
         return Unit.INSTANCE;
      default:
         // This branch does not call fillFormFields, so nothing else that method does happens
         // here. The handle holder gets "handle", text and value get empty strings, and selection
         // and error get null.
         this.handleState.setValue("handle");
         this.textState.setValue("");
         this.selectionState.setValue(null);
         this.valueState.setValue("");
         this.errorState.setValue(null);
         return Unit.INSTANCE;
      }
   }
}
