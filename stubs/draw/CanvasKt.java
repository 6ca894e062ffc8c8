// Stand-in for Jetpack Compose drawing functions under the name draw.CanvasKt: clip (clips nothing in the
// stand-in) and canvas(modifier, onDraw, composer, changed), which puts an empty Canvas node in the tree (the
// stand-in never draws).
package draw;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static androidx.compose.ui.Modifier clip(Object m, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        androidx.compose.ui.node.Emit.leaf(composer, "Canvas", modifier);
    }
}
