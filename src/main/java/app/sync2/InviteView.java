/*
 * Immutable value holding an invite's host, device id, creation time and optional payload.
 * Equality and hashing cover all four fields, so equal views collapse into one entry in sets and
 * maps.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import pm.zappy.list.core.InvitePayload;

import app.util.HashHelpers;

public final class InviteView {
    public final String host;
    public final String deviceId;
    public final long createdAt;
    public final InvitePayload payload;

    /**
     * Host and device id must be non-null, or Intrinsics throws here. A null payload is accepted:
     * equals compares it with areEqual and hashCode counts it as 0.
     */
    public InviteView(String host, String did, long createdAt, InvitePayload payload) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(did, "did");
        this.host = host;
        this.deviceId = did;
        this.createdAt = createdAt;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares host first, then device id, then the exact createdAt, then payload. It returns
        // false at the first field that differs.
        if (obj instanceof InviteView) {
            String objHost = ((InviteView) obj).host;
            if (Intrinsics.areEqual(this.host, objHost)) {
                if (!Intrinsics.areEqual(this.deviceId, ((InviteView) obj).deviceId)) {
                    return false;
                }
                if (this.createdAt != ((InviteView) obj).createdAt) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.payload, ((InviteView) obj).payload)) {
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
        // Feeds host, device id and createdAt through the HashHelpers steps with multiplier 31,
        // then adds the payload hash, or 0 when payload is null. This keeps the hash in line with
        // equals.
        return HashHelpers.hashLong(HashHelpers.hashString(this.host.hashCode() * 31, 31, this.deviceId), 31, this.createdAt) + ((this.payload != null ? this.payload.hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InviteView(host=");
        sb.append(this.host);
        sb.append(", did=");
        sb.append(this.deviceId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
