// Stand-in for Jetpack Compose's columnMeasurePolicy under the name layout.ColumnPolicies.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
