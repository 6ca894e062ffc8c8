/*
 * Restart callback that calls ShareSheetKt.ShareDialog again with the captured label and click
 * handler. It casts the first argument to the composer, reads the incoming change mask only as an
 * Integer and then drops it, and passes the captured flags instead.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent2 implements Function2 {
   public final int variant;
   public final String label;
   public final Function0 onClick;
   public final int flags;

   public ButtonContent2(String label, Function0 onClick, int flags, int variant) {
      this.variant = variant;
      this.label = label;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      F.o_2 composer = (F.o_2)composerArg;
      ((Integer)changed).intValue();
      // Variant 0 and every other value make the same ShareDialog call, so the variant has no
      // effect on what is drawn.
      switch(this.variant) {
      case 0:
         int firstFlags = this.flags;
         // Bit 0 is set before the flags go through F.d_2.U, so captured flags of 4 are passed on
         // as 5.
         ShareSheetKt.ShareDialog(this.label, this.onClick, composer, F.d_2.U(firstFlags | 1));
         return Unit.INSTANCE;
      default:
         int otherFlags = this.flags;
         ShareSheetKt.ShareDialog(this.label, this.onClick, composer, F.d_2.U(otherFlags | 1));
         return Unit.INSTANCE;
      }
   }
}
