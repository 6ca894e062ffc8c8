// Stand-in for a Jetpack Compose MeasurePolicy type under the name measure.MeasurePolicy (see
// androidx.compose.ui.layout.MeasurePolicies).
package measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
