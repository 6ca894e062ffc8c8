// Stand-in for a Jetpack Compose MeasurePolicy type under the name app.layout.ColumnMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package app.layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
