package app.ui2;

import app.image.compose.ListLambdas;

public final class ListPageLoadJob extends B2.j_2 implements I2.e {
    public final app.sync.AccountSession owner;

    public ListPageLoadJob(app.sync.AccountSession owner, z2.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ListPageLoadJob job = (ListPageLoadJob) h((U2.u_2) scope, (z2.c_2) continuation);
        v2.Unit unit = v2.Unit.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final z2.c_2 h(Object value, z2.c_2 completion) {
        return new ListPageLoadJob(this.owner, completion);
    }

    @Override
    public final Object j(Object result) {
        v2.a_2.e(result);
        ListLambdas lambdas = new ListLambdas(17);
        this.owner.pendingAction = lambdas;
        return v2.Unit.a;
    }
}
