// Stands in for the merged stdlib holder v2.a_2 (kotlin.ResultKt, kotlin.LazyKt, kotlin.TuplesKt); each member
// forwards to the real function.
package v2;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    /** ResultKt.createFailure: the boxed failure of a Result. */
    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** LazyKt.lazy(initializer), as a v2.n_2. */
    public static n_2 d(Function0 initializer) {
        return new LazyRef(kotlin.LazyKt.lazy(initializer));
    }

    /** ResultKt.throwOnFailure */
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** TuplesKt.to with its arguments reordered: f(value, key) = key to value. */
    public static i_2 f(Object value, Object key) {
        return new i_2(key, value);
    }

    private static final class LazyRef implements n_2, java.io.Serializable {
        private final kotlin.Lazy lazy;

        LazyRef(kotlin.Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
