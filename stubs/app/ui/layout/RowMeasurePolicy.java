// Stand-in for a Jetpack Compose MeasurePolicy type under the name app.ui.layout.RowMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package app.ui.layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
