// Stands in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name z2.i_2: d forwards every member to
// the real EmptyCoroutineContext.
package z2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the real EmptyCoroutineContext, this keeps Object's hashCode instead of 0 and lacks
 * readResolve, so deserializing makes a second instance.
 */
public final class i_2 implements h_2, java.io.Serializable {
    public static final i_2 d = new i_2();

    private i_2() {}

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    @Override
    public String toString() {
        return EmptyCoroutineContext.INSTANCE.toString();
    }
}
