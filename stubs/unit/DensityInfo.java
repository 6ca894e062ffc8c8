// Stand-in for Jetpack Compose's Density under the name unit.DensityInfo (Kotlin callers).
package unit;

public interface DensityInfo {
    float density();

    float fontScale();
}
