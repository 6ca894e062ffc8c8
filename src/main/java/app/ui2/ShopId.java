/*
 * A Route identified by a shop id string; equality and hashCode depend only on that id, and
 * toString yields Shop(id=<id>).
 */
package app.ui2;

public final class ShopId implements Route {
    public final String shopId;

    public ShopId(String id) {
        // The id is checked with J2.k_2.e under the name "id" before it is stored.
        J2.k_2.e(id, "id");
        this.shopId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopId)) {
            return false;
        }
        ShopId shopId = (ShopId) obj;
        if (J2.k_2.a(this.shopId, shopId.shopId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.shopId.hashCode();
    }

    @Override
    public final String toString() {
        return A.m_2.j(new StringBuilder("Shop(id="), this.shopId, ")");
    }
}
