// Stand-in for Jetpack Compose geometry helpers under the name geometry.GeometryKt: offsetOf = Offset(x, y)
// (packed); rotate = the rotate modifier (draws nothing).
package geometry;

public final class GeometryKt {
    private GeometryKt() {
    }

    public static long offsetOf(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }

    public static androidx.compose.ui.Modifier rotate(Object m, float degrees) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
