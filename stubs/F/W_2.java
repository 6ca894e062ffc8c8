// Stand-in for two Jetpack Compose runtime objects R8 merged into one class F.W_2: the composer's Empty
// marker (Composer.Empty, the value rememberedValue() gives for an empty slot) and the structural
// equality mutation policy (i = structuralEqualityPolicy()).
package F;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class W_2 implements androidx.compose.runtime.SnapshotMutationPolicy, app.runtime.EmptyValue,
        runtime.SnapshotStateNullPolicy {
    /** Composer.Empty */
    public static final W_2 EMPTY = new W_2(0);
    /** structuralEqualityPolicy() */
    public static final W_2 i = new W_2(1);

    private final int kind;

    private W_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "StructuralEqualityPolicy";
    }
}
