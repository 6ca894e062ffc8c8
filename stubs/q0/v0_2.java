// Stands in for Jetpack Compose's MotionDurationScaleImpl under its R8 name q0.v0_2: d = its scaleFactor state (a
// MutableFloatState, h = setFloatValue), which the window recomposer sets from the system's animation scale.
package q0;

public final class v0_2 {
    public final F.f0_2 d = new androidx.compose.runtime.SnapshotMutableFloatStateImpl(1f);
}
