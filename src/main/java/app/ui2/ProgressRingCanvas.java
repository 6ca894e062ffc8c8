/*
 * Draw callback that paints one of four icons on a 512-unit grid scaled to the canvas. A rounded
 * badge covering the whole grid comes first, then shapes chosen by the state's ordinal.
 * largeLayout changes sizes and drops or replaces shapes in three of the four states. colors.dark
 * decides which paint is built from two color stops. In dark mode the background is a fixed color
 * and the foreground uses accentStart and accentEnd. In light mode the background uses
 * backgroundStart and backgroundEnd and the foreground is fixed. Each block that changes the
 * transform starts with drawContext.o().e() and ends in a finally that calls o().a() and restores
 * the size read beforehand, so these calls stay paired even if drawing throws.
 */
package app.ui2;

import app.util.AppUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ProgressRingCanvas implements Function1 {
   public final ShareTheme colors;
   public final PackCardShape state;
   public final boolean largeLayout;

   public ProgressRingCanvas(ShareTheme colors, PackCardShape state, boolean largeLayout) {
      this.colors = colors;
      this.state = state;
      this.largeLayout = largeLayout;
   }

   // The artwork is laid out on a 512x512 grid and scaled to the canvas size.
   @Override
   public final Object invoke(Object scope) {
      ShareTheme colors = this.colors;
      a0.d_2 drawScope = (a0.d_2)scope;
      // For a value of 256 from X.e.d(drawScope.e()), scale is 0.5, and a shape spanning 512 grid
      // units covers 256.
      float scale = X.e.d(drawScope.e()) / 512.0F;
      E1.m_2 drawContext = drawScope.Y();
      // The size is read before scaling so that the finally block can hand it back to L.
      long previousSize = drawContext.w();
      drawContext.o().e();

      try {
         ((A.Z_2)drawContext.d).D(scale, scale, 0L);
         PackCardShape state = this.state;
         Y.n_2 background;
         if (colors.dark) {
            background = new Y.O_2(Y.n_2.d(4279769117L));
         } else {
            Y.s_2[] stops = new Y.s_2[]{new Y.s_2(Y.n_2.d(state.backgroundStart)), new Y.s_2(Y.n_2.d(state.backgroundEnd))};
            List stopList = CollectionsKt.listOf(stops);
            background = new Y.A_2(stopList, 0L, AppUtils.offset(512.0F, 512.0F), 0);
         }

         boolean dark = colors.dark;
         Y.n_2 foreground;
         if (dark) {
            Y.s_2[] stops = new Y.s_2[]{new Y.s_2(Y.n_2.d(state.accentStart)), new Y.s_2(Y.n_2.d(state.accentEnd))};
            List stopList = CollectionsKt.listOf(stops);
            foreground = new Y.A_2(stopList, AppUtils.offset(96.0F, 96.0F), AppUtils.offset(416.0F, 416.0F), 0);
         } else {
            foreground = new Y.O_2(Y.s_2.c);
         }

         // The background badge is drawn before the switch, so every state's shapes lie on top of
         // it, even in the default branch that throws.
         ButtonKt.drawBadge(drawScope, background, 0.0F, 0.0F, 512.0F, 512.0F, 112.0F);
         boolean large = this.largeLayout;
         // Only ordinals 0 to 3 are handled; any other ordinal throws C3.d_2 after the background
         // has been drawn.
         switch(state.ordinal()) {
         case 0:
            // Ordinal 0 ignores largeLayout. Four background-colored bars are drawn over one
            // foreground card, with tops at 176, 252, 304 and 356.
            ButtonKt.drawBadge(drawScope, foreground, 126.0F, 96.0F, 260.0F, 320.0F, 44.0F);
            ButtonKt.drawBadge(drawScope, background, 180.0F, 176.0F, 130.0F, 40.0F, 20.0F);
            ButtonKt.drawBadge(drawScope, background, 180.0F, 252.0F, 152.0F, 26.0F, 13.0F);
            ButtonKt.drawBadge(drawScope, background, 180.0F, 304.0F, 152.0F, 26.0F, 13.0F);
            ButtonKt.drawBadge(drawScope, background, 180.0F, 356.0F, 92.0F, 26.0F, 13.0F);
            // At (376, 128), the 72 shape in background paint is drawn first, so that the 46 shape
            // in foreground paint lies over it.
            a0.d_2.x(drawScope, background, 72.0F, AppUtils.offset(376.0F, 128.0F));
            a0.d_2.x(drawScope, foreground, 46.0F, AppUtils.offset(376.0F, 128.0F));
            break;
         case 1:
            // Large layouts use radius 120 instead of 96 and skip the two extra foreground paths
            // below.
            float radius = large ? 120.0F : 96.0F;
            a0.d_2.x(drawScope, foreground, radius, AppUtils.offset(256.0F, 256.0F));
            Lazy ringPath = ButtonKt.surfaceTint;
            // The shared lazy ringPath is drawn twice in background paint, first without an a0.g
            // argument and then with one built from 22.0F.
            a0.d_2.i0(drawScope, (Y.G_2)ringPath.getValue(), background, 0.0F, null, 60);
            a0.d_2.i0(drawScope, (Y.G_2)ringPath.getValue(), background, 0.0F, new a0.g(22.0F, 0, 1, 22), 52);
            if (!large) {
               a0.d_2.i0(drawScope, (Y.G_2)ButtonKt.disabledTint.getValue(), foreground, 0.0F, new a0.g(34.0F, 1, 0, 26), 52);
               a0.d_2.i0(drawScope, (Y.G_2)ButtonKt.selectedTint.getValue(), foreground, 0.6F, new a0.g(34.0F, 1, 0, 26), 48);
            }
            break;
         case 2:
            // Ordinal 2 always draws the neutralTint path; only small layouts add the two bars.
            a0.d_2.i0(drawScope, (Y.G_2)ButtonKt.neutralTint.getValue(), foreground, 0.0F, null, 60);
            if (!large) {
               E1.m_2 innerContext = drawScope.Y();
               // The inner size is read before the transform calls on innerContext.d, and the
               // finally restores it, so the rotation does not carry into the outer scale-only
               // state.
               long innerSize = innerContext.w();
               innerContext.o().e();

               try {
                  // Two rounded bars, rotated around the centre.
                  A.Z_2 transform = (A.Z_2)innerContext.d;
                  transform.G(256.0F, 222.0F);
                  transform.C(-45.0F);
                  Iterator iterator = CollectionsKt.listOf(new Float[]{-80.0F, -18.0F}).iterator();

                  while(iterator.hasNext()) {
                     // Each bar spans left to left + 98 across and -23 to 23 down in the shifted
                     // frame. Left -80 gives -80 to 18, and left -18 gives -18 to 80.
                     float left = ((Number)iterator.next()).floatValue();
                     Y.i_2 barPath = Y.n_2.h();
                     Y.G_2.a(barPath, u3.d_2.a(left, -23.0F, left + 98.0F, 23.0F, L2.a_2.b(23.0F, 23.0F)));
                     long barColor;
                     // In dark mode the bars use the same fixed color as the dark background; in
                     // light mode they use ButtonKt.accentColor.
                     if (!dark) {
                        barColor = ButtonKt.accentColor;
                     } else {
                        barColor = Y.n_2.d(4279769117L);
                     }

                     drawScope.Q(barPath, barColor, 1.0F, new a0.g(22.0F, 0, 0, 30), null, 3);
                  }
               } finally {
                  innerContext.o().a();
                  innerContext.L(innerSize);
               }
            }
            break;
         case 3:
            // The a0.g's first value is 40 for large layouts and 22 otherwise.
            a0.g stroke = new a0.g(large ? 40.0F : 22.0F, 1, 1, 18);
            if (large) {
               ButtonKt.drawBadge(drawScope, foreground, 140.0F, 140.0F, 232.0F, 232.0F, 60.0F);
               a0.d_2.i0(drawScope, (Y.G_2)ButtonKt.dangerTint.getValue(), background, 0.0F, stroke, 52);
            } else {
               // Three 92-unit squares sit at x 104 with tops at 96, 210 and 324, each 114 apart.
               Iterator iterator = CollectionsKt.listOf(new Float[]{96.0F, 210.0F, 324.0F}).iterator();

               while(iterator.hasNext()) {
                  ButtonKt.drawBadge(drawScope, foreground, 104.0F, ((Number)iterator.next()).floatValue(), 92.0F, 92.0F, 26.0F);
               }

               a0.d_2.i0(drawScope, (Y.G_2)ButtonKt.primaryTint.getValue(), background, 0.0F, stroke, 52);
               // Each bar at x 228 is centred on its square. For example, 96 + 92/2 = 142 = 114 +
               // 56/2, and the same 18-unit offset gives tops of 228 and 342.
               a0.d_2.k(drawScope, foreground, AppUtils.offset(228.0F, 114.0F), u3.l_2.e(180.0F, 56.0F), L2.a_2.b(28.0F, 28.0F), 0.7F, null, 224);
               ButtonKt.drawBadge(drawScope, foreground, 228.0F, 228.0F, 180.0F, 56.0F, 28.0F);
               ButtonKt.drawBadge(drawScope, foreground, 228.0F, 342.0F, 124.0F, 56.0F, 28.0F);
            }
            break;
         default:
            throw new C3.d_2();
         }
      } finally {
         drawContext.o().a();
         drawContext.L(previousSize);
      }

      return Unit.INSTANCE;
   }
}
