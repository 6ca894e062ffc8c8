/*
 * Holds an account's did, handle, display name and avatar as an immutable value. Equality and
 * hashing cover all four fields, so instances built from the same strings are interchangeable as
 * map or set keys.
 */
package app.lormerel;

import app.repo.Joiner;
import kotlin.jvm.internal.Intrinsics;

public final class Actor {
    public final String did;
    public final String handle;
    public final String displayName;
    public final String avatar;

    /**
     * Only handle is checked here; displayName and avatar may be null, while hashCode requires did
     * to be non-null.
     */
    public Actor(String did, String handle, String displayName, String avatar) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.did = did;
        this.handle = handle;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    public final String getDid() {
        return did;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Actor)) return false;
        Actor actor = (Actor) other;
        if (!Intrinsics.areEqual(did, actor.did)) return false;
        if (!Intrinsics.areEqual(handle, actor.handle)) return false;
        if (!Intrinsics.areEqual(displayName, actor.displayName)) return false;
        if (!Intrinsics.areEqual(avatar, actor.avatar)) return false;
        return true;
    }

    public final int hashCode() {
        // did and handle are hashed directly; each nullable field adds 0 when absent, folded in
        // with the multiply-by-31 chain.
        int result = did.hashCode();
        result = result * 31 + handle.hashCode();
        String d = displayName;
        result = result * 31 + (d != null ? d.hashCode() : 0);
        String a = avatar;
        result = result * 31 + (a != null ? a.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return Joiner.finish(new StringBuilder("Actor(did=").append(did).append(", handle=").append(handle)
                .append(", displayName=").append(displayName).append(", avatar="), avatar, ")");
    }
}
