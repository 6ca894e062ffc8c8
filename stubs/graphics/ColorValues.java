// Stand-in for Jetpack Compose's Color.Companion under the name graphics.ColorValues (CLEAR = Transparent).
package graphics;

public final class ColorValues {
    private ColorValues() {
    }

    public static final long CLEAR = 0L;
}
