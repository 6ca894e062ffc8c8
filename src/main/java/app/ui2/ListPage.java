/*
 * A Route value identified only by its id string. Equality and hash both use id alone, so two
 * pages with the same id are interchangeable.
 */
package app.ui2;

public final class ListPage implements Route {
    public final String id;

    public ListPage(String id) {
        // A null id is rejected here, which is why hashCode can call id.hashCode() without a
        // check.
        J2.Intrinsics.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListPage)) return false;
        ListPage other = (ListPage) obj;
        if (!J2.Intrinsics.a(this.id, other.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return app.repo.Joiner.join(new java.lang.StringBuilder("ListPage(id="), this.id, ")");
    }
}
