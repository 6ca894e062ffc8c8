/*
 * Measure policy that takes the width from K0.a_2.j and the height from K0.a_2.i of the incoming
 * constraints. It passes w2.u_2.d and a placement block that places nothing, so children in the
 * list are never measured or placed.
 */
package app.image.compose;

import java.util.List;

public final class ListMeasurePolicy implements n0.v_2 {
    public static final ListMeasurePolicy INSTANCE = new ListMeasurePolicy();
    
    @Override
    public final n0.w_2 a(n0.x_2 measureScope, List list, long constraints) {
        final int widthOf = K0.a_2.j(constraints);
        final int heightOf = K0.a_2.i(constraints);
        // ListLambdas(0) ignores its scope and only returns v2.y_2.a.
        final var placement = new ListLambdas(0);
        return measureScope.f(widthOf, heightOf, w2.u_2.d, placement);
    }
}
