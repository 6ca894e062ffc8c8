// Stand-in for a Jetpack Compose MeasurePolicy type under the name layout.ColumnPolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package layout;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
