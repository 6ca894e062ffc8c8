/*
 * Outcome of comparing one kind of record. SyncPlanTask reads put as (id, record) pairs to write
 * locally and remove as id strings to delete.
 */
package app.sync2;

import java.util.ArrayList;

public final class RecordsPlan {
    public final ArrayList put;
    public final ArrayList remove;

    /**
     * Neither list may be null, since equals, hashCode and toString all dereference both.
     */
    public RecordsPlan(ArrayList put, ArrayList remove) {
        this.put = put;
        this.remove = remove;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecordsPlan) {
            ArrayList target = ((RecordsPlan) obj).put;
            if (this.put.equals(target)) {
                if (!this.remove.equals(((RecordsPlan) obj).remove)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is put hash times 31 plus remove hash. This matches equals, which compares both
        // lists in that order.
        ArrayList arrayList = this.put;
        return this.remove.hashCode()
                + (arrayList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return String.format("RecordsPlan(put=")
                + this.put + ", remove=" + this.remove + ")";
    }
}
