// Stand-in for Jetpack Compose graphics functions under the name graphics.GraphicsHelpers (Kotlin callers):
// colorOf = Color(argb) (packed), RECTANGLE = RectangleShape, createImage = ImageBitmap(width, height, config).
package graphics;

public final class GraphicsHelpers {
    private GraphicsHelpers() {
    }

    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.Shape.Rectangle;

    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.Color.pack(argb);
    }

    public static graphics.ImageHandle createImage(int width, int height, int config) {
        return new graphics.ImageHandle(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }
}
