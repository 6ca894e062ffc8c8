/*
 * Captures the arguments of one a.a_2.h call so the row can be drawn again with whatever composer
 * invoke receives. The changedArg given to invoke is ignored. Instead, the stored changedBits with
 * bit 0 forced on go through F.d_2.U, and defaultBits is passed unchanged.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import app.sync.ListItemState;
import v2.Unit;

public final class ItemRowContent implements Function2 {
   public final ListItemState state;
   public final boolean expanded;
   public final R.p_2 modifier;
   public final boolean checked;
   public final boolean highlighted;
   public final N.a_2 background;
   public final int changedBits;
   public final int defaultBits;

   public ItemRowContent(ListItemState state, boolean expanded, R.p_2 modifier, boolean checked, boolean highlighted, N.a_2 background, int changedBits, int defaultBits) {
      this.state = state;
      this.expanded = expanded;
      this.modifier = modifier;
      this.checked = checked;
      this.highlighted = highlighted;
      this.background = background;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F.o_2 composer = (F.o_2) composerArg;
      // Example: changedBits 6 becomes 7 before F.d_2.U, while 7 stays 7 because bit 0 is already
      // set.
      int changed = F.d_2.U(this.changedBits | 1);
      a.a_2.h(this.state, this.expanded, this.modifier, this.checked, this.highlighted, this.background, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }
}
