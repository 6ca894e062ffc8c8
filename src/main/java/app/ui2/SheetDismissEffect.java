package app.ui2;

/**
 * Coroutine body that calls disposable.b() once, and only when versionState holds true at the
 * moment it runs.
 */
public final class SheetDismissEffect extends B2.j_2 implements I2.e {
    public Object scope;
    public final F.c0_2 versionState;
    public final W.p_2 disposable;

    public SheetDismissEffect(F.c0_2 mutableState, W.p_2 disposable, z2.c_2 continuation) {
        super(2, continuation);
        this.versionState = mutableState;
        this.disposable = disposable;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SheetDismissEffect sheetDismissEffect = (SheetDismissEffect) h((U2.u_2) obj, (z2.c_2) obj2);
        v2.y_2 unit = v2.y_2.a;
        sheetDismissEffect.j(unit);
        return unit;
    }

    @Override
    public final z2.c_2 h(Object obj, z2.c_2 continuation) {
        // Each start gets a fresh instance carrying the same state and disposable, with the
        // receiver kept in scope.
        SheetDismissEffect sheetDismissEffect = new SheetDismissEffect(this.versionState, this.disposable, continuation);
        sheetDismissEffect.scope = obj;
        return sheetDismissEffect;
    }

    @Override
    public final Object j(Object obj) {
        v2.a_2.e(obj);
        U2.u_2 coroutineScope = (U2.u_2) this.scope;
        // The state is read once here, so a later change does not rerun this check.
        if ((Boolean) this.versionState.getValue()) {
            W.p_2 disposable = this.disposable;
            // Failures are captured and ignored.
            try {
                disposable.b();
            } catch (Throwable th) {
                v2.a_2.b(th);
            }
        }
        return v2.y_2.a;
    }
}
