// Stand-in for Jetpack Compose's Box functions under their obfuscated holder t.n_2: e =
// maybeCachedBoxMeasurePolicy, a = Box(modifier) (an empty box).
package t;

public final class n_2 {
    private n_2() {
    }


    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named e(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.MeasurePolicies.BOX;
    }

    /** Box(modifier): an empty box node. */
    public static void a(Object modifier, Object composer, int changed) {
        androidx.compose.ui.node.Emit.leaf(composer, "Box", modifier);
    }
}
