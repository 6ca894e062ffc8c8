// Stand-in for Jetpack Compose's rowMeasurePolicy under the name layout.Rows (Kotlin callers).
package layout;

public final class Rows {
    private Rows() {
    }


    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named policy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.ROW;
    }
}
