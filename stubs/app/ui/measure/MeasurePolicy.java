// Stand-in for a Jetpack Compose MeasurePolicy type under the name app.ui.measure.MeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package app.ui.measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
