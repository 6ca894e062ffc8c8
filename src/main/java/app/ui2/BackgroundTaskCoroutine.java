/*
 * Runs a ReactiveTask as a coroutine body. combine makes a fresh instance through create, which
 * keeps the scope argument in result, and then drives invokeSuspend once with Unit. invokeSuspend
 * first rethrows any failure carried in its input. It then runs the task and passes any Throwable
 * the task raises to ResultKt.reportError instead of propagating it, so a failing task still
 * completes with Unit.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import app.core.ResultKt;
import kotlin.Unit;
import app.coroutines.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.task.BiFunction;
import reactive.ReactiveTask;

public final class BackgroundTaskCoroutine extends ContinuationImpl implements BiFunction {
    public Object result;
    public final ReactiveTask $task;

    public BackgroundTaskCoroutine(ReactiveTask reactiveTask, Continuation continuation) {
        super(2, continuation);
        this.$task = reactiveTask;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backgroundTaskCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackgroundTaskCoroutine backgroundTaskCoroutine = new BackgroundTaskCoroutine(this.$task, continuation);
        // create copies only the task from this instance, and the scope argument is kept in result
        // so that invokeSuspend can read it back.
        backgroundTaskCoroutine.result = obj;
        return backgroundTaskCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        ReactiveTask reactiveTask = this.$task;
        try {
            reactiveTask.run();
        } catch (Throwable th) {
            ResultKt.reportError(th);
        }
        return Unit.INSTANCE;
    }
}
