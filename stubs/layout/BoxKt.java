// Stand-in for Jetpack Compose's Box functions under the name layout.BoxKt.
package layout;

public final class BoxKt {
    private BoxKt() {
    }


    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.MeasurePolicies.BOX;
    }

    /** Box(modifier): an empty box node. */
    public static void box(Object modifier, Object composer, int changed) {
        androidx.compose.ui.node.Emit.leaf(composer, "Box", modifier);
    }
}
