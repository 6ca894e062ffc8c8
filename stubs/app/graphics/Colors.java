// Stand-in for Jetpack Compose's Color.Companion under the name app.graphics.Colors (Transparent, packed).
package app.graphics;

public final class Colors {
    private Colors() {
    }

    public static final long Transparent = 0L;
}
