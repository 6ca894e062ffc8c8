/*
 * A Negotiation that carries one protocol version; equals and hashCode use only version, so two
 * instances holding the same number compare equal and hash alike.
 */
package app.protocol;

public final class Compatible implements Negotiation {

    public final int version;

    public Compatible(int version) {
        this.version = version;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Compatible)) return false;
        Compatible other = (Compatible) o;
        int i = other.version;
        if (this.version != i) return false;
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    public final String toString() {
        return "Ok(version=" + this.version + ")";
    }
}
