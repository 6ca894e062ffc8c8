// Stand-in for Jetpack Compose's columnMeasurePolicy under the name app.layout.ColumnKt.
package app.layout;

public final class ColumnKt {
    private ColumnKt() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
