// Stand-in for Jetpack Compose's rowMeasurePolicy under its obfuscated holder t.c0_2 (b).
package t;

public final class c0_2 {
    private c0_2() {
    }


    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    public static androidx.compose.ui.layout.MeasurePolicies.Named b(Object arrangement, Object alignment, Object composer, int changed) {
        return androidx.compose.ui.layout.MeasurePolicies.ROW;
    }
}
