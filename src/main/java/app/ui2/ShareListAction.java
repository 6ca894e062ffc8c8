package app.ui2;

/**
 * The route of one list's share page (NavigateAction kind 1), identified by the list id.
 */
public final class ShareListAction implements Route {
    public final String id;

    public ShareListAction(String id) {
        J2.k_2.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShareListAction && J2.k_2.a(this.id, ((ShareListAction) obj).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(id=" + this.id + ")";
    }
}
