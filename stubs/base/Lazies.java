// Stands in for kotlin.LazyKt under the name base.Lazies: of(initializer) = lazy(initializer), as a base.Clock.
package base;

public final class Lazies {
    private Lazies() {}

    public static Clock of(kotlin.jvm.functions.Function0 initializer) {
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
