/*
 * Value type holding a record's collection, rkey and JSON value, compared field by field. Every
 * field must be non-null, since equals and hashCode call methods on each without null checks.
 */
package app.oauth;

import kotlinx.serialization.json.JsonObject;

/** A record's collection, key and JSON value. */
public final class StoredRecord {
    public final String collection;
    public final String rkey;
    public final JsonObject value;

    public StoredRecord(String collection, String rkey, JsonObject value) {
        this.collection = collection;
        this.rkey = rkey;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoredRecord)) return false;
        var that = (StoredRecord) o;
        if (!this.collection.equals(that.collection)) return false;
        if (!this.rkey.equals(that.rkey)) return false;
        if (!this.value.equals(that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = this.collection.hashCode();
        result = 31 * result + this.rkey.hashCode();
        result = 31 * result + this.value.hashCode();
        // Also folds in Boolean.hashCode(false), the constant 1237. Hashes therefore differ from a
        // plain three-field fold but stay consistent with equals.
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public String toString() {
        // fresh=false is fixed text; nothing in this class varies it.
        return "Out(collection=" + this.collection + ", rkey=" + this.rkey + ", value=" + this.value + ", fresh=false)";
    }
}
