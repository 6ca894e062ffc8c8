/*
 * A suspend block that sets a MutableState to null when the captured SessionStatus is Ok, and
 * leaves it alone otherwise. It has no suspension point, so invoke builds a fresh instance through
 * create, runs it to the end at once and returns Unit.
 */
package app.ui2;

import app.core.SessionStatus;
import app.ui.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionStatus $status;

    /**
     * Cleared only on the Ok path. The block never writes any other value to it.
     */
    public final MutableState $state;

    public ClearErrorCoroutine(SessionStatus sessionStatus, MutableState mutableState, Continuation $completion) {
        super(2, $completion);
        this.$status = sessionStatus;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ClearErrorCoroutine($status, $state, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result carries a failure, it is rethrown before the state is touched.
        ResultKt.throwOnFailure($result);
        // This is an identity comparison, so any other status, null included, leaves the state as
        // it was.
        if ($status == SessionStatus.Ok) {
            $state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
