// Stand-in for Jetpack Compose's columnMeasurePolicy under the name app.ui.layout.ColumnKt.
package app.ui.layout;

public final class ColumnKt {
    private ColumnKt() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named columnMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
