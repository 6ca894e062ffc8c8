/*
 * An immutable pairing of a record key with its JSON value, with equality, hashing and a string
 * form over both.
 */
package app.lormerel;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class RawRecord {
    public final String rkey;
    public final JsonObject value;

    /**
     * Arguments come value first and rkey second, the reverse of the field order and of toString.
     */
    public RawRecord(JsonObject value, String rkey) {
        this.rkey = rkey;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RawRecord)) return false;
        RawRecord raw = (RawRecord) other;
        if (!Intrinsics.areEqual(rkey, raw.rkey)) return false;
        if (!Intrinsics.areEqual(value, raw.value)) return false;
        return true;
    }

    public final int hashCode() {
        int result = rkey.hashCode();
        // Hashing needs a non-null rkey and value and uses value's content, while equals compares whole
        // values.
        result = result * 31 + value.hashCode();
        return result;
    }

    public final String toString() {
        return "RawRecord(rkey=" + rkey + ", value=" + value + ")";
    }
}
