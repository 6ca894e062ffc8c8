// Stand-in for a Jetpack Compose MeasurePolicy type under the name layout.ColumnMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
