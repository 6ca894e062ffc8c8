/*
 * Restart callback that repeats one ButtonKt.StyledText call with ten captured values. invoke
 * forwards them in constructor order, inserting the composer before the two integer arguments.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
   public final String text;
   public final y0.F_2 textStyle;
   public final R.p_2 modifier;
   /**
    * The color is kept as a packed long and passed on unchanged.
    */
   public final long color;
   public final D0.y_2 fontFamily;
   public final int maxLines;
   public final boolean softWrap;
   public final boolean enabled;
   public final int flags;
   public final int mask;

   public TextComposable(String text, y0.F_2 textStyle, R.p_2 modifier, long color, D0.y_2 fontFamily, int maxLines, boolean softWrap, boolean enabled, int flags, int mask) {
      this.text = text;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.color = color;
      this.fontFamily = fontFamily;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.enabled = enabled;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      F.o_2 composer = (F.o_2)composerArg;
      ((Integer)changed).intValue();
      // Only flags is altered, with bit 0 set before F.d_2.U. mask and all display values pass
      // through unchanged. Since every field is final, changing any one value needs a new
      // instance.
      ButtonKt.StyledText(this.text, this.textStyle, this.modifier, this.color, this.fontFamily, this.maxLines, this.softWrap, this.enabled, composer, F.d_2.U(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
