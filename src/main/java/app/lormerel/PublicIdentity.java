/*
 * An immutable pair of a public key string and a creation value, compared and hashed on both
 * fields; publicKey must be non-null wherever it is hashed.
 */
package app.lormerel;

import kotlin.jvm.internal.Intrinsics;

public final class PublicIdentity {
    public final String publicKey;
    public final long createdAt;

    public PublicIdentity(String publicKey, long createdAt) {
        this.publicKey = publicKey;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicIdentity)) return false;
        PublicIdentity pi = (PublicIdentity) other;
        if (!Intrinsics.areEqual(publicKey, pi.publicKey)) return false;
        if (createdAt != pi.createdAt) return false;
        return true;
    }

    public final int hashCode() {
        int result = publicKey.hashCode();
        // For equal keys, createdAt values 1 and 2 give hashes exactly one apart, since
        // Long.hashCode of a small non-negative value is the value itself.
        result = result * 31 + Long.hashCode(createdAt);
        return result;
    }

    public final String toString() {
        return "PublicIdentity(publicKey=" + publicKey + ", createdAt=" + createdAt + ")";
    }
}
