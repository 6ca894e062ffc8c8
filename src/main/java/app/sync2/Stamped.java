/*
 * Pairs a non-null id with an updatedAt time as a value, with equality, hashing and toString built
 * from both fields.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class Stamped {
    public final String id;
    public final long updatedAt;

    public Stamped(String id, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stamped)) return false;
        Stamped stamped = (Stamped) o;

        if (!Intrinsics.areEqual(this.id, stamped.id)) return false;
        if (this.updatedAt != stamped.updatedAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        // Long.hashCode folds the 64-bit time; for example, id "a" with updatedAt 5 gives 5 + 97 *
        // 31 = 3012.
        return Long.hashCode(this.updatedAt) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Stamped(id=" + this.id + ", updatedAt=" + this.updatedAt + ")";
    }
}
