// Stand-in for Jetpack Compose's rowMeasurePolicy under the name layout.RowPolicies.
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }


    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.ROW;
    }
}
