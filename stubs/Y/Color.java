// Stand-in for Jetpack Compose's Color under the name Y.Color: the last link of the color class chain
// (see androidx.compose.ui.graphics.Color); g = Unspecified (packed).
package Y;

public class Color extends s_2 {
    public static final long g = androidx.compose.ui.graphics.Color.UNSPECIFIED_VALUE;

    public Color(long value) {
        super(value);
    }
}
