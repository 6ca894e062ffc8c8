// Stand-in for Jetpack Compose's rowMeasurePolicy under the name layout.RowKt.
package layout;

public final class RowKt {
    private RowKt() {
    }


    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.ROW;
    }
}
