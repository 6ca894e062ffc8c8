// Stand-in for Jetpack Compose's columnMeasurePolicy under its obfuscated holder t.q_2 (a).
package t;

public final class q_2 {
    private q_2() {
    }


    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named a(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.COLUMN;
    }
}
