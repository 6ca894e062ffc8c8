// Stand-in for Jetpack Compose drawing functions under the name draw.CanvasKt: clip (clips nothing in the
// stand-in) and canvas(modifier, onDraw, composer, changed), which puts an empty Canvas node in the tree (the
// stand-in never draws), or an Image placeholder named as its draw block names itself (an icon).
package draw;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static androidx.compose.ui.Modifier clip(Object m, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.leaf(composer, "Canvas", modifier);
        String name = drawingName(onDraw);
        if (name != null) {
            // A draw block that names what it draws (an icon) shows as an image placeholder with that name.
            n.kind = "Image";
            n.text = name;
        }
    }

    /** The name a draw block gives itself through a toString of its own class, or null. */
    private static String drawingName(Object onDraw) {
        try {
            return onDraw != null && onDraw.getClass().getMethod("toString").getDeclaringClass() == onDraw.getClass()
                    ? onDraw.toString() : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
