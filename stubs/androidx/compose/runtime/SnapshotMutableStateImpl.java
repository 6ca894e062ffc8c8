// Stand-in for Jetpack Compose's snapshot state object (androidx.compose.runtime): holds one value; a
// write that the policy sees as a change makes every composition run again.
package androidx.compose.runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SnapshotMutableStateImpl<T> implements F.c0_2<T> {
    private volatile T value;
    private final SnapshotMutationPolicy policy;

    public SnapshotMutableStateImpl(T value, SnapshotMutationPolicy policy) {
        this.value = value;
        this.policy = policy == null ? Policies.STRUCTURAL : policy;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            Recomposer.invalidate();
        }
    }

    public T component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
