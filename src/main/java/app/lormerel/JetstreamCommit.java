/*
 * An immutable value for one commit event: DID, timestamp, operation, collection, record key and
 * an optional JSON record. It has field-wise equality, hashing and a readable string form. Only
 * operation is checked in the constructor. hashCode dereferences did, operation, collection and
 * rkey, so those must be non-null wherever the value is hashed; record alone may be null.
 */
package app.lormerel;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class JetstreamCommit {
    public final String did;
    public final long timeUs;
    public final String operation;
    public final String collection;
    public final String rkey;
    public final JsonObject record;

    /**
     * operation is the one argument rejected when null; the others are stored as given.
     */
    public JetstreamCommit(String did, long timeUs, String operation, String collection, String rkey, JsonObject record) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.did = did;
        this.timeUs = timeUs;
        this.operation = operation;
        this.collection = collection;
        this.rkey = rkey;
        this.record = record;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JetstreamCommit)) return false;
        JetstreamCommit commit = (JetstreamCommit) other;
        if (!Intrinsics.areEqual(did, commit.did)) return false;
        if (timeUs != commit.timeUs) return false;
        if (!Intrinsics.areEqual(operation, commit.operation)) return false;
        if (!Intrinsics.areEqual(collection, commit.collection)) return false;
        if (!Intrinsics.areEqual(rkey, commit.rkey)) return false;
        if (!Intrinsics.areEqual(record, commit.record)) return false;
        return true;
    }

    public final int hashCode() {
        int result = did.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits, so timestamps that differ only above bit
        // 31 still change the hash.
        result = result * 31 + Long.hashCode(timeUs);
        result = result * 31 + operation.hashCode();
        result = result * 31 + collection.hashCode();
        result = result * 31 + rkey.hashCode();
        JsonObject r = record;
        // A null record hashes as 0. Otherwise its content is hashed while equals compares the
        // records, so equal records hash alike.
        result = result * 31 + (r != null ? r.hashCode() : 0);
        return result;
    }

    public final String toString() {
        // A null record prints as record=null, since StringBuilder writes "null" for a null
        // object; otherwise the record's own toString is used.
        StringBuilder sb = new StringBuilder("JetstreamCommit(did=");
        sb.append(did);
        sb.append(", timeUs=");
        sb.append(timeUs);
        sb.append(", operation=");
        sb.append(operation);
        sb.append(", collection=");
        sb.append(collection);
        sb.append(", rkey=");
        sb.append(rkey);
        sb.append(", record=");
        sb.append(record);
        sb.append(")");
        return sb.toString();
    }
}
