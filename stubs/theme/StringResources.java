// Stand-in for Jetpack Compose functions R8 merged under the name theme.StringResources: colorFromArgb =
// Color(argb) (packed), scale = the scale modifier (draws nothing), dpOffset = DpOffset(x, y) (packed).
package theme;

public final class StringResources {
    private StringResources() {
    }

    public static long colorFromArgb(long argb) {
        return androidx.compose.ui.graphics.Color.pack(argb);
    }

    public static androidx.compose.ui.Modifier scale(Object m, float scale) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    public static long dpOffset(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }
}
