// Stand-in for Jetpack Compose's animateFloatAsState under its obfuscated holder o.h_2 (a): the state holds the
// target at once.
package o;

public final class h_2 {
    private h_2() {
    }

    /** animateFloatAsState(target, spec, label): the state of the target value (the stand-in's animations jump to their target). */
    public static F.c0_2 a(float target, Object spec, String label, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(target, composer);
    }
}
