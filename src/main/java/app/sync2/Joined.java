/*
 * A ListChange event saying that did joined a list. Both list and did are required to be non-null,
 * and equality, hashing and toString are built from the pair.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class Joined extends ListChange {
    public final String list;
    public final String did;

    public Joined(String list, String did) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(did, "did");
        this.list = list;
        this.did = did;
    }

    @Override
    public final String listName() {
        return this.list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Joined)) return false;
        Joined joined = (Joined) o;

        if (!Intrinsics.areEqual(this.list, joined.list)) return false;
        if (!Intrinsics.areEqual(this.did, joined.did)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // Neither field can be null, so no null guard is needed; for example, list "a" with did
        // "b" gives 98 + 97 * 31 = 3105.
        return this.did.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "Joined(list=" + this.list + ", did=" + this.did + ")";
    }
}
