// Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name z2.h_2: h = plus, t = get, H = minusKey
// (defaults forwarding to the real members).
package z2;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    /** plus(context) */
    default CoroutineContext h(CoroutineContext context) {
        return plus(context);
    }

    /** get(key) */
    default f_2 t(CoroutineContext.Key key) {
        return (f_2) get(d_2.real(key));
    }

    /** minusKey(key) */
    default h_2 H(CoroutineContext.Key key) {
        CoroutineContext rest = minusKey(d_2.real(key));
        return rest instanceof h_2 ? (h_2) rest : new b_2.Of(rest);
    }
}
