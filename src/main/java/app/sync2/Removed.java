/*
 * A ListChange event saying that a list was removed, with a required list key and an optional
 * name. Equality, hashing and toString cover both fields and allow the name to be null.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class Removed extends ListChange {
    public final String list;
    public final String name;

    public Removed(String list, String name) {
        super();
        // Only list is checked, because name may legitimately be null.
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
        if (!(o instanceof Removed)) return false;
        Removed removed = (Removed) o;

        if (!Intrinsics.areEqual(this.list, removed.list)) return false;
        if (!Intrinsics.areEqual(this.name, removed.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // A null name counts as 0; for example, list "b" with no name gives 98 * 31 = 3038.
        return (this.name == null ? 0 : this.name.hashCode()) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Removed(list=" + this.list + ", name=" + this.name + ")";
    }
}
