// Stand-in for Jetpack Compose's RowMeasurePolicy under its obfuscated name t.d0_2 (see androidx.compose.ui.layout.MeasurePolicies).
package t;

public interface d0_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
