// Stand-in for Jetpack Compose's Size(width, height) under the name measure.Sizes (Kotlin callers; packed).
package measure;

public final class Sizes {
    private Sizes() {
    }

    public static long sizeOf(float width, float height) {
        return androidx.compose.ui.geometry.Geometry.pack(width, height);
    }
}
