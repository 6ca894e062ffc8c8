/*
 * A positive pixel length, one of the a_2 kinds that a Size can hold. Equality compares px.
 */
package ui.size;

import k2.a_2;

public final class DimensionPx extends a_2 {
    public final int px;

    public DimensionPx(int i) {
        this.px = i;
        // Zero or a negative value throws IllegalArgumentException, so no instance ever holds a
        // non-positive px.
        if (i > 0) {
        } else {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DimensionPx) && this.px == ((DimensionPx) obj).px) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The pixel count itself serves as the hash, so 2400 hashes to 2400.
        return this.px;
    }

    public final String toString() {
        return String.valueOf(this.px);
    }
}
