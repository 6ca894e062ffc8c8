// Stand-in for Jetpack Compose's rowMeasurePolicy under the name app.ui.layout.RowLayout.
package app.ui.layout;

public final class RowLayout {
    private RowLayout() {
    }


    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named rowMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.ROW;
    }
}
