// Stand-in for a Jetpack Compose MeasurePolicy type under the name t.MeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package t;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
