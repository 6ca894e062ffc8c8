/*
 * A width and height pair of a_2 dimensions, with UNDEFINED as a shared constant whose two sides
 * are both DimensionUndefined.INSTANCE. Equality compares both sides through k_2.a.
 */
package ui.size;

import J2.k_2;
import k2.a_2;

public final class Size {
    public static final Size UNDEFINED;
    public final a_2 height;
    public final a_2 width;

    static {
        DimensionUndefined dimensionUndefined = DimensionUndefined.INSTANCE;
        UNDEFINED = new Size(dimensionUndefined, dimensionUndefined);
    }

    public Size(a_2 width, a_2 height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (!k_2.a(this.width, size.width) || !k_2.a(this.height, size.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as width.hashCode()*31 + height.hashCode(); for a Size(2400, 2400) built from
        // DimensionPx this is 2400*31 + 2400 = 76800.
        return this.height.hashCode() + ((this.width.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
