// Stand-in for a Jetpack Compose MeasurePolicy type under the name app.ui.layout.ColumnMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package app.ui.layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
