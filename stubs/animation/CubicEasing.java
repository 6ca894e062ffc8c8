// Stand-in for Jetpack Compose's CubicBezierEasing under the name animation.CubicEasing (inert: the stand-in's
// animations jump to their target).
package animation;

public class CubicEasing implements Easing {
    public CubicEasing(float a, float b, float c) {
    }
}
