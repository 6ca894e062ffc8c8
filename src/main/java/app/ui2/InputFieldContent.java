/*
 * Holds every argument of one ButtonKt.TextField call so that the composer can run that call
 * again. invoke takes the composer from its first argument, drops the change mask it is given, and
 * forwards the captured values in constructor order. The composer is inserted before the two
 * integer arguments.
 */
package app.ui2;

import app.packs.Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
   public final String label;
   public final Function1 onValueChange;
   public final R.p_2 modifier;
   public final String placeholder;
   public final boolean singleLine;
   public final int maxLines;
   public final Icon keyboardOptions;
   public final Function0 onDone;
   public final boolean enabled;
   public final int flags;
   /**
    * The mask is passed to TextField unchanged as its last argument, unlike flags.
    */
   public final int mask;

   public InputFieldContent(String label, Function1 onValueChange, R.p_2 modifier, String placeholder, boolean singleLine, int maxLines, Icon keyboardOptions, Function0 onDone, boolean enabled, int flags, int mask) {
      this.label = label;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.placeholder = placeholder;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.keyboardOptions = keyboardOptions;
      this.onDone = onDone;
      this.enabled = enabled;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      F.o_2 composer = (F.o_2)composerArg;
      ((Integer)changed).intValue();
      // Only flags is altered: bit 0 is set before F.d_2.U, so captured flags of 6 are passed as
      // 7. All fields are final, so a different label or callback needs a new instance.
      ButtonKt.TextField(this.label, this.onValueChange, this.modifier, this.placeholder, this.singleLine, this.maxLines, this.keyboardOptions, this.onDone, this.enabled, composer, F.d_2.U(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
