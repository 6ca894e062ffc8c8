// Stand-in for Jetpack Compose runtime functions under the name runtime.ComposeRuntimeKt: set/update =
// Updater.set/update, provideLocal = CompositionLocalProvider, mutableStateOf, sideEffect = SideEffect,
// disposableEffect = DisposableEffect.
package runtime;

public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {
    }

    /** Updater.set(composer, setter, value) */
    public static void set(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    /** Updater.set(composer, setter, value) */
    public static void update(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    /** CompositionLocalProvider(provided, content, composer, changed) */
    public static void provideLocal(Object provided, Object content, Object composer, int changed) {
        androidx.compose.runtime.Providers.provide(new Object[] {provided}, content, composer, changed);
    }

    /** mutableStateOf(value, policy) */
    public static F.c0_2 mutableStateOf(Object value, Object policy) {
        return F.d_2.J(value, policy);
    }

    /** SideEffect(effect) */
    public static void sideEffect(Object effect, Object composer) {
        androidx.compose.runtime.Effects.sideEffect(composer, effect);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        androidx.compose.runtime.Effects.disposableEffect(composer, effect, key);
    }
}
