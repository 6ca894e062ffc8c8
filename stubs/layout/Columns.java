// Stand-in for Jetpack Compose's columnMeasurePolicy under the name layout.Columns (Kotlin callers).
package layout;

public final class Columns {
    private Columns() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named policy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
