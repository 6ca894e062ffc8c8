// Stand-in for Jetpack Compose runtime functions under the name runtime.RuntimeHelpers (Kotlin callers):
// setProperty = Updater.set, mutableValueOf = mutableStateOf(value, policy), disposableEffect, sideEffect,
// rememberUpdated = rememberUpdatedState, rememberParentContext = rememberCompositionContext.
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Updater.set(composer, setter, value) */
    public static void setProperty(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    public static F.c0_2 mutableValueOf(Object value, Object policy) {
        return F.d_2.J(value, policy);
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        androidx.compose.runtime.Effects.disposableEffect(composer, effect, key);
    }

    public static void sideEffect(Object effect, Object composer) {
        androidx.compose.runtime.Effects.sideEffect(composer, effect);
    }

    public static F.c0_2 rememberUpdated(Object value, Object composer) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(value, composer);
    }

    /** The locals of this point, which a child composition (a dialog or popup) composes with. */
    public static F.n0_2 rememberParentContext(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).currentCompositionLocalMap();
    }
}
