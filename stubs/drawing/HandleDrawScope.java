// Stand-in for Jetpack Compose's CanvasDrawScope under the name drawing.HandleDrawScope (never draws).
package drawing;

public class HandleDrawScope implements a0.d_2 {
}
