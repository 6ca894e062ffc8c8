// Stand-in for Jetpack Compose's MeasurePolicy (androidx.compose.ui.layout): the stand-in measures
// nothing, so a policy only names the kind of node (see MeasurePolicies).
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
