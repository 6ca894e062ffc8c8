/*
 * Its invoke casts the first argument to the composer, reads the change mask only as an Integer,
 * and passes the captured values on.
 */
package app.ui2;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls MemberAvatar again with the captured text, size and enabled flag.
 */
public final class StatusContent implements Function2 {
   public final String text;
   public final float size;
   public final boolean enabled;
   public final int flags;
   public final int mask;

   public StatusContent(String text, float size, boolean enabled, int flags, int mask) {
      this.text = text;
      this.size = size;
      this.enabled = enabled;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      F.o_2 composer = (F.o_2)composerArg;
      ((Integer)changed).intValue();
      // flags gets bit 0 set before F.d_2.U, so captured flags of 0 become 1; mask is passed
      // unchanged.
      ShareSheetKt.MemberAvatar(this.text, this.size, this.enabled, composer, F.d_2.U(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
