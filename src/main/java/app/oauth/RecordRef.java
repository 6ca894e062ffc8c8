/*
 * Value type naming a record by collection and rkey, plus an aad string, with equality and hashing
 * over all three. aad is checked non-null at construction. hashCode calls hashCode on collection
 * and rkey as well, so they must be non-null too.
 */
package app.oauth;

import kotlin.jvm.internal.Intrinsics;

/** Identifies a record by collection and rkey, together with its aad. */
public final class RecordRef {
    public final String collection;
    public final String rkey;
    public final String aad;

    public RecordRef(String collection, String rkey, String aad) {
        Intrinsics.checkNotNullParameter(aad, "aad");
        this.collection = collection;
        this.rkey = rkey;
        this.aad = aad;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordRef)) return false;
        var that = (RecordRef) o;
        // Because aad takes part, two refs with the same collection and rkey but different aad are
        // not equal.
        if (!Intrinsics.areEqual(this.collection, that.collection)) return false;
        if (!Intrinsics.areEqual(this.rkey, that.rkey)) return false;
        if (!Intrinsics.areEqual(this.aad, that.aad)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = this.collection.hashCode();
        result = 31 * result + this.rkey.hashCode();
        result = 31 * result + this.aad.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Where(collection=" + this.collection + ", rkey=" + this.rkey + ", aad=" + this.aad + ")";
    }
}
