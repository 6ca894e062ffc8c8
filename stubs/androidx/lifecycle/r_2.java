// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl under its obfuscated name r_2: a thin
// forwarder to the real (final) class of lifecycle-common; new r_2(lifecycle, context).
package androidx.lifecycle;

public final class r_2 implements kotlinx.coroutines.CoroutineScope {
    public final androidx.lifecycle.LifecycleCoroutineScopeImpl real;

    public r_2(androidx.lifecycle.Lifecycle lifecycle, kotlin.coroutines.CoroutineContext context) {
        real = new androidx.lifecycle.LifecycleCoroutineScopeImpl(lifecycle, context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
