/*
 * A ListChange event saying that a list was deleted, carrying the required list key and an
 * optional name. Equality, hashing and toString all cover both fields, and they accept a null
 * name.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class Deleted extends ListChange {
    public final String list;
    public final String name;

    public Deleted(String list, String name) {
        super();
        // Only list is checked here, because name may be null.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.name = name;
    }

    @Override
    public final String listName() {
        return this.list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Deleted)) return false;
        Deleted deleted = (Deleted) o;

        if (!Intrinsics.areEqual(this.list, deleted.list)) return false;
        if (!Intrinsics.areEqual(this.name, deleted.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // A null name hashes as 0; for example, list "a" with no name gives 97 * 31 = 3007.
        return (this.name == null ? 0 : this.name.hashCode()) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Deleted(list=" + this.list + ", name=" + this.name + ")";
    }
}
