// Stand-in for Jetpack Compose's CompositionScopedCoroutineScopeCanceller under its obfuscated name F.y_2:
// the remembered holder of rememberCoroutineScope's scope (field d); the scope is cancelled when the
// holder leaves the composition.
package F;

public final class y_2 implements androidx.compose.runtime.RememberObserver {
    public final kotlinx.coroutines.CoroutineScope d;

    public y_2(kotlinx.coroutines.CoroutineScope scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, null);
    }
}
