// Stand-in for Jetpack Compose runtime top-level functions R8 gathered in F.d_2: Q = Updater.set,
// U = updateChangedFlags, D = currentCompositeKeyHash, a = CompositionLocalProvider, f = LaunchedEffect,
// J = mutableStateOf(value, policy), H = mutableFloatStateOf, y = createCompositionCoroutineScope
// (rememberCoroutineScope's scope), R = snapshotFlow, v = throw IllegalStateException.
package F;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, setter, value): hands value to the current node. */
    public static void Q(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    /** updateChangedFlags: the stand-in composes everything, so the flags pass unchanged. */
    public static int U(int flags) {
        return flags;
    }

    /** currentCompositeKeyHash */
    public static int D(Object composer) {
        return ((androidx.compose.runtime.Composer) composer).compoundKeyHash;
    }

    /** CompositionLocalProvider(provided, content, composer, changed) */
    public static void a(Object provided, Object content, Object composer, int changed) {
        androidx.compose.runtime.Providers.provide(new Object[] {provided}, content, composer, changed);
    }

    /** LaunchedEffect(key, block) */
    public static void f(Object composer, Object block, Object key) {
        androidx.compose.runtime.Effects.launchedEffect(composer, block, key);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c0_2 J(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(value, (androidx.compose.runtime.SnapshotMutationPolicy) policy);
    }

    /** mutableFloatStateOf */
    public static f0_2 H(float value) {
        return new androidx.compose.runtime.SnapshotMutableFloatStateImpl(value);
    }

    /** throws IllegalStateException(message) */
    public static void v(String message) {
        throw new IllegalStateException(message);
    }

    /** createCompositionCoroutineScope(composer): a child scope of the composition's effect scope. */
    public static kotlinx.coroutines.CoroutineScope y(Object composer) {
        return androidx.compose.runtime.Effects.createCompositionCoroutineScope(composer);
    }

    /** snapshotFlow(block) */
    public static A1.l_2 R(Object block) {
        return A1.l_2.of(androidx.compose.runtime.SnapshotFlowKt.snapshotFlow((kotlin.jvm.functions.Function0) block));
    }
}
