// Stand-in for Jetpack Compose's columnMeasurePolicy under the name t.Layouts.
package t;

public final class Layouts {
    private Layouts() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
