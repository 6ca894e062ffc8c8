// Stands in for kotlin.coroutines.CombinedContext under its obfuscated name z2.b_2: ctor(element, left) (R8 swapped
// the arguments); it forwards to a real CombinedContext(left, element).
package z2;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class b_2 implements h_2, java.io.Serializable {
    private final CoroutineContext context;

    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        this.context = new CombinedContext(left, element);
    }

    b_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 ? context.equals(((b_2) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }

    /** A z2.h_2 view of any real context (what H returns). */
    static final class Of extends b_2 {
        Of(CoroutineContext context) {
            super(context);
        }
    }
}
