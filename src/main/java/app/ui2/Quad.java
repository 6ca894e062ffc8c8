/*
 * An immutable value holding one required string, an Icon and two optional strings, with
 * value-based equality, hashing and printing.
 */
package app.ui2;

import app.packs.Icon;

public final class Quad {
    public final String a;
    public final Icon b;
    public final String c;
    public final String d;

    public Quad(String a, Icon b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Quad)) return false;
        Quad other = (Quad) obj;
        String otherA = other.a;
        // a is compared with String.equals, so it must be non-null. b, c and d are compared with a
        // null-tolerant check.
        if (!this.a.equals(otherA)) return false;
        if (!J2.Intrinsics.a(this.b, other.b)) return false;
        if (!J2.Intrinsics.a(this.c, other.c)) return false;
        if (!J2.Intrinsics.a(this.d, other.d)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and null fields contribute 0. For
        // example, a with hash 1 and all others null gives ((31 * 31) * 31) = 29791.
        int h = this.a.hashCode() * 31;
        Icon b = this.b;
        int h1 = (h + (b == null ? 0 : b.hashCode())) * 31;
        String c = this.c;
        int h2 = (h1 + (c == null ? 0 : c.hashCode())) * 31;
        String d = this.d;
        return h2 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Quad(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ")";
    }
}
