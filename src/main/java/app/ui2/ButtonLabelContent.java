/*
 * Supplies a button's label as a three-argument Kotlin function whose first argument is never
 * read. The kind fixed at construction picks one of two pairs of localized strings, and
 * openInZappy picks the string within that pair.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;
import app.i18n.StringResources;
import v2.Unit;

public final class ButtonLabelContent implements Function3 {
   public final int kind;
   public final boolean openInZappy;

   public ButtonLabelContent(int kind, boolean openInZappy) {
      this.kind = kind;
      this.openInZappy = openInZappy;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            F.o_2 composer = (F.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Example: changed = 16 gives 16 & 0x11 = 16, so when composer.C() is also true only
            // composer.P() runs and no label is emitted. changed = 17 gives 17, so the label is
            // drawn whatever composer.C() returns.
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Label(this.openInZappy ? StringResources.getString("watch.openInZappy") : StringResources.getString("watch.installZappy"), null, composer, 0);
            }
            return Unit.INSTANCE;
         }
         // Any kind other than 0 reaches this branch, so kinds 1 and 5 both draw the close or ok
         // label.
         default: {
            F.o_2 composer = (F.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.Label(this.openInZappy ? StringResources.getString("common.close") : StringResources.getString("whatsNew.ok"), null, composer, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
