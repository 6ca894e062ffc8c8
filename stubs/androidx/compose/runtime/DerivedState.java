// Stand-in for Jetpack Compose's derived state (androidx.compose.runtime): computes its value on every read.
package androidx.compose.runtime;

public class DerivedState<T> implements F.S0_2<T> {
    private final Object calculation;

    public DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) Lambdas.invoke(calculation);
    }
}
