/*
 * Canvas and draw-behind bodies that paint with a ShareTheme's colors, chosen by kind. Kind 0
 * strokes a shape with a two-stop gradient from gradientStart to gradientEnd, inset by 10% of the
 * width. Any other kind paints two gradients that fade glowColor to transparent from opposite
 * corners.
 */
package app.ui2;

public final class DrawColorsLambda implements I2.c_2 {
    public final int kind;
    public final ShareTheme colors;

    public DrawColorsLambda(ShareTheme colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object g(Object scopeObj) {
        switch (this.kind) {
            case 0: {
                a0.d_2 drawScope = (a0.d_2) scopeObj;
                J2.Intrinsics.e(drawScope, "$this$Canvas");
                // The stroke width is 2.5/24 of the canvas width, so a 48-pixel canvas gets a
                // 5-pixel stroke.
                float width = X.e.d(drawScope.e()) * 2.5f / 24.0f;
                Y.s_2[] colorArray = new Y.s_2[2];
                ShareTheme theme = this.colors;
                long primary = theme.gradientStart;
                colorArray[0] = new Y.s_2(primary);
                colorArray[1] = new Y.s_2(theme.gradientEnd);
                java.util.List list = w2.m_2.J(colorArray);
                Y.A_2 brush = new Y.A_2(list, 0L, 9187343241974906880L, 0);
                // Offsetting by half the stroke keeps the stroke inside the inset box. At width 48
                // the top-left is 4.8 + 2.5 = 7.3 on both axes, and the box width is 38.4 - 5 =
                // 33.4.
                float half = width / 2;
                drawScope.r0(brush, app.util.AppUtils.packFloats(X.e.d(drawScope.e()) * 0.1f + half, X.e.d(drawScope.e()) * 0.1f + half), u3.l_2.e(X.e.d(drawScope.e()) * 0.8f - width, X.e.b(drawScope.e()) * 0.8f - width), 1.0f, new a0.g(width, 1, 0, 26), null, 3);
                return v2.Unit.a;
            }
            default: {
                a0.d_2 drawScope = (a0.d_2) scopeObj;
                J2.Intrinsics.e(drawScope, "$this$drawBehind");
                long r = this.colors.glowColor;
                // The glow is skipped entirely unless Y.s_2.e(glowColor) is positive.
                if (Y.s_2.e(r) > 0.0f) {
                    float max = java.lang.Math.max(X.e.d(drawScope.e()), X.e.b(drawScope.e()));
                    Y.s_2[] colorArray = new Y.s_2[2];
                    colorArray[0] = new Y.s_2(r);
                    long transparent = Y.s_2.f;
                    colorArray[1] = new Y.s_2(transparent);
                    // Example for a 100 by 200 canvas: max is 200, so the first gradient is
                    // anchored at (100, 0) with 124. The second, on the next line, is anchored at
                    // (0, 200) with 90.
                    a0.d_2.e0(drawScope, A3.c_2.x(w2.m_2.J(colorArray), app.util.AppUtils.packFloats(X.e.d(drawScope.e()), 0.0f), 0.62f * max), 0L, 0L, 0.0f, null, 126);
                    a0.d_2.e0(drawScope, A3.c_2.x(w2.m_2.J(new Y.s_2[]{new Y.s_2(r), new Y.s_2(transparent)}), app.util.AppUtils.packFloats(0.0f, X.e.b(drawScope.e())), max * 0.45f), 0L, 0L, 0.0f, null, 126);
                }
                return v2.Unit.a;
            }
        }
    }
}
