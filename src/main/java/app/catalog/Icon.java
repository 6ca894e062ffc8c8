/*
 * Holds a light and a dark image string for an App, with equality that compares both strings
 * through k_2.a.
 */
package app.catalog;

import J2.k_2;

public final class Icon {
    public final String dark;
    public final String light;

    public Icon(String light, String dark) {
        this.light = light;
        this.dark = dark;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) obj;
        if (!k_2.a(this.light, icon.light) || !k_2.a(this.dark, icon.dark)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as light.hashCode()*31 + dark.hashCode(), so both strings must be non-null for
        // the call to succeed.
        return this.dark.hashCode() + ((this.light.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "Icon(light=" + this.light + ", dark=" + this.dark + ")";
    }
}
