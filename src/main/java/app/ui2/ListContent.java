/*
 * Restart callback that calls AppUtils.drawMemberChips again with the captured item list and
 * spacing. The captured flags get bit 0 set and go through F.d_2.U, while the change mask given to
 * invoke is discarded.
 */
package app.ui2;

import app.util.AppUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
   public final ArrayList items;
   public final float spacing;
   public final int flags;

   public ListContent(ArrayList items, float spacing, int flags) {
      this.items = items;
      this.spacing = spacing;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // If the first argument is not an F.o_2, this cast throws a ClassCastException before
      // anything is drawn.
      F.o_2 composer = (F.o_2)composerArg;
      ((Integer)changed).intValue();
      AppUtils.drawMemberChips(this.items, this.spacing, composer, F.d_2.U(this.flags | 1));
      return Unit.INSTANCE;
   }
}
