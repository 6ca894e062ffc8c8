/*
 * Captures the arguments of one ItemLists.ItemList call so the list can be drawn again with a new
 * composer. The incoming changedArg is ignored, and the stored changedBits with bit 0 forced on
 * are used instead.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u3.ItemLists;
import v2.Unit;

import java.util.List;

public final class ListContent2 implements Function2 {
   public final List items;
   public final boolean enabled;
   public final Function0 action;
   public final int changedBits;

   public ListContent2(List items, boolean enabled, Function0 action, int changedBits) {
      this.items = items;
      this.enabled = enabled;
      this.action = action;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F.o_2 composer = (F.o_2) composerArg;
      int changed = F.d_2.U(this.changedBits | 1);
      ItemLists.ItemList(this.items, this.enabled, this.action, composer, changed);
      return Unit.INSTANCE;
   }
}
