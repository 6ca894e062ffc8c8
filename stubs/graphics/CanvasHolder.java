// Stand-in for Jetpack Compose's CanvasHolder under the name graphics.CanvasHolder (draws nothing).
package graphics;

public class CanvasHolder {
}
