// Stand-in for Jetpack Compose's effect functions (androidx.compose.runtime EffectsKt): LaunchedEffect runs
// its suspend block in the composition's coroutine scope (restarted when its key changes, cancelled when it
// leaves); DisposableEffect runs its effect after the pass and its result's dispose when the key changes or
// it leaves; SideEffect runs after every pass; rememberCoroutineScope gives a scope cancelled when it leaves.
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    private static final int LAUNCHED = -1371986847;
    private static final int DISPOSABLE = -1239538271;

    /** The running coroutine of a LaunchedEffect. */
    static final class Launched implements RememberObserver {
        private final CoroutineScope scope;
        private final Object block;
        private Job job;

        Launched(CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** LaunchedEffect(keys, block) */
    public static void launchedEffect(Object composer, Object block, Object... keys) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(LAUNCHED);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.changed(k);
        }
        Object current = c.rememberedValue();
        if (changed || current == Composer.EMPTY) {
            c.updateRememberedValue(new Launched(c.effectScope(), block));
        }
        c.end(false);
    }

    /** A DisposableEffect: runs the effect when remembered and the result's dispose when forgotten. */
    static final class Disposable implements RememberObserver {
        private final Object effect;
        private Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Lambdas.invoke(effect, DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            } else if (result != null) {
                Lambdas.invoke(result);
            }
            result = null;
        }
    }

    /** DisposableEffect(keys, effect) */
    public static void disposableEffect(Object composer, Object effect, Object... keys) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(DISPOSABLE);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.changed(k);
        }
        Object current = c.rememberedValue();
        if (changed || current == Composer.EMPTY) {
            c.updateRememberedValue(new Disposable(effect));
        }
        c.end(false);
    }

    /** SideEffect(effect): the effect runs after this pass. */
    public static void sideEffect(Object composer, Object effect) {
        ((Composer) composer).recordSideEffect(() -> Lambdas.invoke(effect));
    }

    /** rememberUpdatedState(value): a state remembered here, set to value on every pass. */
    @SuppressWarnings("unchecked")
    public static F.c0_2 rememberUpdatedState(Object value, Object composer) {
        Composer c = (Composer) composer;
        Object current = c.rememberedValue();
        F.c0_2 state;
        if (current == Composer.EMPTY) {
            state = new SnapshotMutableStateImpl<>(value, Policies.STRUCTURAL);
            c.updateRememberedValue(state);
        } else {
            state = (F.c0_2) current;
            state.setValue(value);
        }
        return state;
    }

    /** A new child scope of the composition's scope (rememberCoroutineScope's scope). */
    public static CoroutineScope createCompositionCoroutineScope(Object composer) {
        CoroutineScope parent = ((Composer) composer).effectScope();
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext()
                .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(
                        (Job) parent.getCoroutineContext().get(Job.Key))));
    }

    /** rememberSaveable(inputs, init): remembered here, made again when an input changes (nothing is saved). */
    public static Object rememberSaveable(Object[] inputs, Object init, Object composer) {
        Composer c = (Composer) composer;
        boolean changed = false;
        for (Object k : inputs) {
            changed |= c.changed(k);
        }
        Object current = c.rememberedValue();
        if (changed || current == Composer.EMPTY) {
            current = Lambdas.invoke(init);
            c.updateRememberedValue(current);
        }
        return current;
    }
}
