/*
 * Runs HomeScreen.loadChangelog with a stored Android Context as a two-argument coroutine body. f
 * asks h for a fresh instance carrying the same context and the given continuation, then runs that
 * instance's j with the unit value, so each call works on its own copy.
 */
package app.ui2;

import android.content.Context;

public final class ContextLoader extends B2.j_2 implements I2.e {

    public final Context context;

    public ContextLoader(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ContextLoader) h((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).j(v2.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContextLoader(this.context, continuation);
    }

    @Override
    public final Object j(Object obj) {
        v2.a_2.e(obj);
        return HomeScreen.loadChangelog(this.context);
    }
}
