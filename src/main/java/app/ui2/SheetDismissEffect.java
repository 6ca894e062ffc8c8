/*
 * Coroutine step that calls disposable.b() only when versionState holds true. f makes a fresh
 * instance through h, which copies versionState and disposable and stores the scope. It then runs
 * j on that new instance with the unit value, so each call works on its own copy.
 */
package app.ui2;

public final class SheetDismissEffect extends B2.j_2 implements I2.e {
    public Object scope;
    public final F.c0_2 versionState;
    public final W.p_2 disposable;

    public SheetDismissEffect(F.c0_2 mutableState, W.p_2 disposable, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.versionState = mutableState;
        this.disposable = disposable;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call builds a new instance, so the scope field set by h belongs to that invocation
        // only.
        SheetDismissEffect sheetDismissEffect = (SheetDismissEffect) h((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = v2.y_2.a;
        sheetDismissEffect.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        SheetDismissEffect sheetDismissEffect = new SheetDismissEffect(this.versionState, this.disposable, continuation);
        sheetDismissEffect.scope = obj;
        return sheetDismissEffect;
    }

    @Override
    public final Object j(Object obj) {
        v2.a_2.e(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Unboxing the state throws NullPointerException if it holds null, and false skips
        // disposal entirely.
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
