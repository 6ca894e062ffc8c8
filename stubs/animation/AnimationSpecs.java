// Stand-in for Jetpack Compose's tween(duration, delay, easing, mask) under the name animation.AnimationSpecs.
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return new TweenSpec();
    }
}
