/*
 * An immutable value tagged with a timestamp and a version. The value may be null, and both equals
 * and hashCode handle that.
 */
package app.protocol;

import J2.k_2;
import l.q_2;

public final class Stamped {

    public final Object value;

    public final long timestamp;

    public final int version;

    public Stamped(Object value, long timestamp, int version) {
        this.value = value;
        this.timestamp = timestamp;
        this.version = version;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stamped)) return false;
        Stamped other = (Stamped) o;
        Object obj = other.value;
        if (!k_2.a(this.value, obj)) return false;
        if (this.timestamp != other.timestamp) return false;
        if (this.version != other.version) return false;
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes as 0, so two Stamped objects with null values and the same timestamp
        // and version get equal hashes.
        int hashCode = obj == null ? 0 : obj.hashCode();
        int hash = q_2.c(hashCode * 31, 31, this.timestamp);
        return Integer.hashCode(this.version) + hash;
    }

    public final String toString() {
        return "Ok(value=" + this.value + ", at=" + this.timestamp + ", version=" + this.version + ")";
    }
}
