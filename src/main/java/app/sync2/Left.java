/*
 * A ListChange event saying that did left a list. It has the same shape as Joined, with non-null
 * list and did fields that decide equality, hashing and toString.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class Left extends ListChange {
    public final String list;
    public final String did;

    public Left(String list, String did) {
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
        if (!(o instanceof Left)) return false;
        Left left = (Left) o;

        if (!Intrinsics.areEqual(this.list, left.list)) return false;
        if (!Intrinsics.areEqual(this.did, left.did)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // The hash combines list then did; for example, list "x" with did "y" gives 121 + 120 * 31
        // = 3841.
        return this.did.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "Left(list=" + this.list + ", did=" + this.did + ")";
    }
}
