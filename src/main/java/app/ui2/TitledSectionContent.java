package app.ui2;

import kotlin.jvm.functions.Function2;
import v2.Unit;

import java.util.ArrayList;

/**
 * Stores the arguments of one LabelledChip call so it can run again. changedArg is ignored and the
 * stored changedBits are used instead.
 */
public final class TitledSectionContent implements Function2 {
   public final PromptState style;
   public final String title;
   public final ArrayList items;
   public final String hint;
   public final float weight;
   public final int changedBits;

   public TitledSectionContent(PromptState style, String title, ArrayList items, String hint, float weight, int changedBits) {
      this.style = style;
      this.title = title;
      this.items = items;
      this.hint = hint;
      this.weight = weight;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F.o_2 composer = (F.o_2) composerArg;
      // The lowest bit is forced on before U. For example, a changedBits of 4 becomes 5.
      int changed = F.d_2.U(this.changedBits | 1);
      HomeScreen.LabelledChip(this.style, this.title, this.items, this.hint, this.weight, composer, changed);
      return Unit.INSTANCE;
   }
}
