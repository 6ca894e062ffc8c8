// Stands in for kotlin.LazyKt under the (misleading) name core.ResultKt: lazy(initializer), as a core.Clock.
package core;

/**
 * Returns a forwarding wrapper, not the kotlin.Lazy object that kotlin's lazy itself returns.
 */
public final class ResultKt {
    private ResultKt() {}

    public static Clock lazy(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new Clock() {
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
        };
    }
}
