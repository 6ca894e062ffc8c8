// Stand-in for a Jetpack Compose MeasurePolicy type under the name app.layout.RowMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package app.layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
