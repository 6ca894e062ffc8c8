// Stand-in for Jetpack Compose's animate*AsState under the name animation.AnimateAsState: the returned state
// holds the target at once (the stand-in's animations jump to their target).
package animation;

public final class AnimateAsState {
    private AnimateAsState() {
    }

    /** animateFloatAsState(target, spec, label): the state of the target value (the stand-in's animations jump to their target). */
    public static F.c0_2 animateFloat(float target, Object spec, String label, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(target, composer);
    }

    /** animateValueAsState(target, converter, spec, visibilityThreshold, label, finishedListener): the state of the target value (the stand-in's animations jump to their target). */
    public static F.c0_2 animateValue(Object target, Object converter, Object spec, Object visibilityThreshold, String label, Object finishedListener, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(target, composer);
    }

    public static final SpringSpec DEFAULT_SPRING = new SpringSpec();
}
