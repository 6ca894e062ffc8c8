package app.ui2;

import android.content.Context;

public final class ContextLoader extends B2.j_2 implements I2.e {

    public final Context context;

    public ContextLoader(Context context, z2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ContextLoader) h((U2.u_2) obj, (z2.c_2) obj2)).j(v2.y_2.a);
    }

    @Override
    public final z2.c_2 h(Object obj, z2.c_2 continuation) {
        // Each call makes a new loader that holds the same context, so one instance can start
        // several runs.
        return new ContextLoader(this.context, continuation);
    }

    @Override
    public final Object j(Object obj) {
        v2.a_2.e(obj);
        return u3.d_2.i(this.context);
    }
}
