/*
 * Wraps a Negotiation that was judged incompatible; equality and hashing delegate to the wrapped
 * negotiation.
 */
package app.protocol;

import J2.k_2;

public final class Incompatible {

    public final Negotiation negotiation;

    public Incompatible(Negotiation negotiation) {
        this.negotiation = negotiation;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Incompatible)) return false;
        Incompatible other = (Incompatible) o;
        if (!k_2.a(this.negotiation, other.negotiation)) return false;
        return true;
    }

    public final int hashCode() {
        // This calls negotiation.hashCode() directly, so it needs a non-null negotiation.
        return this.negotiation.hashCode();
    }

    public final String toString() {
        return "Incompatible(negotiation=" + this.negotiation + ")";
    }
}
