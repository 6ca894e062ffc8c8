// Stand-in for Jetpack Compose's Density(density, fontScale) under the name unit.FixedDensity.
package unit;

public class FixedDensity implements DensityInfo {
    private final float density;
    private final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    /** Density.density as a property (Kotlin callers: densityValue). */
    public float getDensityValue() {
        return density;
    }
}
