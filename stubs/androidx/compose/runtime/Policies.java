// Part of the Compose stand-in: the two snapshot mutation policies (structural: equals; referential: ==).
package androidx.compose.runtime;

import java.util.Objects;

public final class Policies {
    private Policies() {
    }

    public static final SnapshotMutationPolicy<Object> STRUCTURAL = Objects::equals;
    public static final SnapshotMutationPolicy<Object> REFERENTIAL = (a, b) -> a == b;
}
