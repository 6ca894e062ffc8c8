/*
 * Couples a StoredVersion with a RecordRef change, as a plain holder without null checks or
 * equality.
 */
package app.sync2;

import app.rekey2.RecordRef;
import pm.zappy.list.core.StoredVersion;

public final class StoredChange {
    public final StoredVersion version;
    public final RecordRef change;

    public StoredChange(StoredVersion version, RecordRef change) {
        this.version = version;
        this.change = change;
    }
}
