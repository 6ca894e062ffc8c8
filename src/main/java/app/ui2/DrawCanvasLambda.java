/*
 * Draws an icon's paths onto a canvas, scaled from a 24-unit coordinate space to the canvas width.
 * The scale is applied inside a save/restore pair on the draw context. Each path can get a fill
 * pass, a stroke pass, or both, depending on its segment flags.
 */
package app.ui2;

import java.util.Iterator;

public final class DrawCanvasLambda implements I2.c_2 {
    public final app.packs.Icon item;
    public final boolean selectedOnly;
    public final Y.n_2 brush;
    public final float strokeWidth;

    public DrawCanvasLambda(app.packs.Icon item, boolean selectedOnly, Y.n_2 brush, float strokeWidth) {
        this.item = item;
        this.selectedOnly = selectedOnly;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object g(Object scopeObj) {
        a0.d_2 drawScope = (a0.d_2) scopeObj;
        app.packs.Icon item = this.item;
        J2.Intrinsics.e(drawScope, "$this$Canvas");
        // Scale the 24-unit icon space to the canvas width.
        float size = X.e.d(drawScope.e()) / 24.0f;
        E1.m_2 drawContext = drawScope.Y();
        // The value read from w() is passed back to L() in the finally block, and o().e() is
        // paired there with o().a(). Together they keep the scale set by D from reaching later
        // drawing.
        long w = drawContext.w();
        drawContext.o().e();
        // The finally block runs the restore calls even if drawing a path throws.
        try {
            ((A.Z_2) drawContext.d).D(size, size, 0L);
            // Each element of paths is a pair: the first part is the path segment (a ButtonStyle) and the second is
            // the path to draw.
            Iterator iterator = ((java.util.List) ((v2.n_2) item.paths).getValue()).iterator();
            // Example: a 48-pixel-wide canvas gives size 2.0, so every path coordinate is doubled.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                v2.i_2 pair = (v2.i_2) iterator.next();
                ButtonStyle segment = (ButtonStyle) pair.d;
                Y.G_2 path = (Y.G_2) pair.e;
                // The fill pass runs for every segment when selectedOnly is true, and otherwise
                // only for segments marked filled.
                if (selectedOnly || segment.filled) {
                    Y.n_2 brushLocal = this.brush;
                    Y.n_2 value = brushLocal;
                    a0.d_2.i0(drawScope, path, value, segment.weight, a0.f_2.b, 48);
                }
                // The stroke pass is independent of the fill pass, so an emphasized, filled
                // segment is drawn twice.
                if (segment.emphasized) {
                    Y.n_2 brushLocal = this.brush;
                    Y.n_2 value = brushLocal;
                    float kf = segment.weight;
                    Float fValue = segment.width;
                    float f;
                    // A segment without its own width uses the captured strokeWidth. For example,
                    // width null and strokeWidth 2.0 give a stroke of 2.0.
                    if (fValue != null) {
                        f = fValue;
                    } else {
                        f = strokeWidth;
                    }
                    a0.d_2.i0(drawScope, path, value, kf, new a0.g(f, 1, 1, 18), 48);
                }
            }
        } finally {
            drawContext.o().a();
            drawContext.L(w);
        }
        return v2.Unit.a;
    }
}
