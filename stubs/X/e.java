// Stand-in for Jetpack Compose's Size helpers under their obfuscated holder X.e (packed sizes): d = width,
// b = height.
package X;

public final class e {
    private e() {
    }

    public static float d(long size) {
        return androidx.compose.ui.geometry.Geometry.first(size);
    }

    public static float b(long size) {
        return androidx.compose.ui.geometry.Geometry.second(size);
    }
}
