/*
 * Builds a titled card body as a three-argument Kotlin function that wraps caller-supplied
 * content. Kind 0 draws the watch title and then runs the content directly. Any other kind draws
 * the other-apps title and hint, then emits a layout node with a measure policy, a locals map and
 * a modifier, runs the content inside it, and closes the node with composer.q(true). The content
 * is always called with the composer and 0, so it never receives the caller's changed bits.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import J2.Intrinsics;
import app.i18n.StringResources;
import v2.Unit;

public final class CardContent2 implements Function3 {
   public final int kind;
   public final Function2 content;

   /**
    * The constructor takes content before kind, the reverse of the field order, so argument order
    * matters at call sites.
    */
   public CardContent2(Function2 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            F.o_2 composer = (F.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.ColoredText(StringResources.getString("watch.title"), 0L, composer, 0, 2);
               this.content.invoke(composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            F.o_2 composer = (F.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.P();
            } else {
               ButtonKt.ColoredText(StringResources.getString("otherApps.title"), 0L, composer, 0, 2);
               ButtonKt.SubtitleText(StringResources.getString("otherApps.hint"), TextStyles.labelLarge, null, 0, null, composer, 48, 28);
               R.p_2 rowModifier = androidx.compose.foundation.layout.b_2.o(R.m_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
               t.s_2 measurePolicy = t.q_2.a(t.j_2.c, R.b_2.p, composer, 0);
               int keyHash = composer.P_3;
               F.n0_2 localMap = composer.m();
               R.p_2 materializedModifier = R.a_2.d(composer, rowModifier);
               p0.i_2 nodeConstructor = p0.j_2.b;
               // Emit the row node: create it when inserting, reuse it otherwise
               composer.Y();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.h0();
               }
               F.d_2.Q(composer, p0.j_2.f, measurePolicy);
               F.d_2.Q(composer, p0.j_2.e, localMap);
               p0.h_2 setKeyHash = p0.j_2.g;
               // keyHash is written again only when composer.O is true or when the value read by
               // composer.L() differs from composer.P_3, so a reused node with a matching hash is
               // left alone.
               if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                  l.q_2.k(keyHash, composer, keyHash, setKeyHash);
               }
               F.d_2.Q(composer, p0.j_2.d, materializedModifier);
               // The content must run after the node's properties are set and before
               // composer.q(true), so that its output is emitted inside this node rather than
               // after it.
               this.content.invoke(composer, 0);
               composer.q(true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
