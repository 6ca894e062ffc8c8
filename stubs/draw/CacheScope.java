// Stand-in for Jetpack Compose's CacheDrawScope under the name draw.CacheScope: a density with its draw params
// (the layout direction).
package draw;

public interface CacheScope extends unit.DensityInfo {
    /** The cache scope's params (layoutDirection). */
    final class Params {
        public unit.Direction layoutDirection = unit.Direction.Ltr;

        public unit.Direction getLayoutDirection() {
            return layoutDirection;
        }
    }

    Params getParams();
}
