// Stand-in for a Jetpack Compose MeasurePolicy type under the name layout.RowMeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
