// Stand-in for Jetpack Compose's Color-to-vector converter under the name animation.ColorVectorConverters
// (TO_VECTOR; inert).
package animation;

public final class ColorVectorConverters {
    public static final ColorVectorConverters TO_VECTOR = new ColorVectorConverters();

    private ColorVectorConverters() {
    }
}
