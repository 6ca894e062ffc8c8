// Stand-in for Jetpack Compose's CanvasHolder under the name graphics.CanvasHolder (draws nothing).
package graphics;

public class CanvasHolder {

    /** The Android canvas drawn into (androidCanvas). */
    public android.graphics.Canvas canvas;

    public void save() {
        if (canvas != null) {
            canvas.save();
        }
    }

    public void restore() {
        if (canvas != null) {
            canvas.restore();
        }
    }
}
