// Stand-in for a Jetpack Compose MeasurePolicy type under the name layout.RowPolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package layout;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
