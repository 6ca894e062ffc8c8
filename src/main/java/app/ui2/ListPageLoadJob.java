/*
 * A coroutine body that, when run, stores a new ListLambdas(17) as the owner session's
 * pendingAction. Each call to f makes a fresh job through h, which shares the same owner, and then
 * runs j on it with Unit.
 */
package app.ui2;

import app.image.compose.ListLambdas;

public final class ListPageLoadJob extends B2.j_2 implements I2.e {
    public final app.sync.AccountSession owner;

    public ListPageLoadJob(app.sync.AccountSession owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ListPageLoadJob job = (ListPageLoadJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = v2.Unit.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
        return new ListPageLoadJob(this.owner, completion);
    }

    @Override
    public final Object j(Object result) {
        // v2.a_2.e is called on the resumed result before the body runs, so a failure result stops
        // j before pendingAction is touched.
        v2.a_2.e(result);
        ListLambdas lambdas = new ListLambdas(17);
        // The assignment replaces whatever action the session held before.
        this.owner.pendingAction = lambdas;
        return v2.Unit.a;
    }
}
