// Stand-in for Jetpack Compose's ColumnMeasurePolicy under its obfuscated name t.s_2 (see androidx.compose.ui.layout.MeasurePolicies).
package t;

public interface s_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
