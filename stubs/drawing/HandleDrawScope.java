// Stand-in for Jetpack Compose's CanvasDrawScope under the name drawing.HandleDrawScope (never draws).
package drawing;

public class HandleDrawScope implements a0.d_2 {

    /** The scope's draw params (DrawParams: density, layout direction, canvas, size), swapped in while it draws. */
    public static final class Params {
        public unit.DensityInfo density;
        public unit.Direction direction;
        public graphics.CanvasHolder canvas;
        public long size;
    }

    public final Params params = new Params();

    /** DrawScope.size */
    public long size() {
        return params.size;
    }
}
