/*
 * The wear build of an App, given by an apk location and a version. Equality and hashing cover
 * both strings.
 */
package app.catalog;

import J2.k_2;

public final class Wear {
    public final String apk;
    public final String version;

    public Wear(String apk, String version) {
        // Both arguments go to k_2.e with their names before either field is set.
        k_2.e(apk, "apk");
        k_2.e(version, "version");
        this.apk = apk;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wear)) {
            return false;
        }
        Wear wear = (Wear) obj;
        if (!k_2.a(this.apk, wear.apk) || !k_2.a(this.version, wear.version)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as apk.hashCode()*31 + version.hashCode().
        return this.version.hashCode() + ((this.apk.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "Wear(apk=" + this.apk + ", version=" + this.version + ")";
    }
}
