// Stand-in for Jetpack Compose's animateFloatAsState under the name app.ui.animation.ProgressKt: the state holds
// the target at once.
package app.ui.animation;

public final class ProgressKt {
    private ProgressKt() {
    }

    /** animateFloatAsState(target, spec, label): the state of the target value (the stand-in's animations jump to their target). */
    public static F.c0_2 animateProgress(float target, Object spec, String label, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(target, composer);
    }
}
