// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl.register block under its obfuscated name
// q_2: launched on the main dispatcher, it adds the scope to its lifecycle as an observer (so the scope is
// cancelled when the lifecycle is destroyed), or cancels the scope if the lifecycle is already destroyed.
package androidx.lifecycle;

public final class q_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final r_2 scope;

    public q_2(r_2 scope, kotlin.coroutines.Continuation continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        androidx.lifecycle.Lifecycle lifecycle = scope.real.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope.real);
        } else {
            kotlinx.coroutines.JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
