// Stand-in for a DisposableEffect result class R8 merged under the obfuscated name O.f_2 (new f_2(a, b, c, kind)).
// The tree uses kind 1, the onDispose of an effect that added a lifecycle observer: it takes observer b off
// lifecycle a.
package O;

public final class f_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((androidx.lifecycle.Lifecycle) a).removeObserver((androidx.lifecycle.LifecycleObserver) b);
        }
    }
}
