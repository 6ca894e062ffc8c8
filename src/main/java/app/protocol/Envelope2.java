/*
 * An immutable envelope that pairs a Versions range with a timestamp and a JSON body, as built by
 * EnvelopeCodec.parse. Equality, hashing and toString all cover the three fields.
 */
package app.protocol;

import J2.k_2;
import kotlinx.serialization.json.JsonElement;
import l.q_2;

public final class Envelope2 {

    public final Versions versions;

    public final long timestamp;

    public final JsonElement body;

    public Envelope2(Versions versions, long timestamp, JsonElement body) {
        k_2.e(body, "body");
        this.versions = versions;
        this.timestamp = timestamp;
        this.body = body;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Envelope2)) return false;
        Envelope2 other = (Envelope2) o;
        Versions otherVersions = other.versions;
        if (!k_2.a(this.versions, otherVersions)) return false;
        if (this.timestamp != other.timestamp) return false;
        if (!k_2.a(this.body, other.body)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash folds in versions, then timestamp, then body with a 31 multiplier, covering the
        // same fields that equals compares.
        int hash = q_2.c(this.versions.hashCode() * 31, 31, this.timestamp);
        return this.body.hashCode() + hash;
    }

    /**
     * The timestamp is labelled "at", the same key that EnvelopeCodec reads it from.
     */
    public final String toString() {
        return "Envelope(versions=" + this.versions + ", at=" + this.timestamp + ", body=" + this.body + ")";
    }
}
