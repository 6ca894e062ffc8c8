/*
 * Value type pairing a kind, which may be null, with a required id. Equality, hashing and text
 * form all come from those two fields only, so two refs with the same kind and id act as the same
 * key in maps and sets.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class EntityRef {
    public final String kind;
    public final String id;

    public EntityRef(String kind, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EntityRef) {
            String kind = ((EntityRef) obj).kind;
            if (Intrinsics.areEqual(this.kind, kind)) {
                if (!Intrinsics.areEqual(this.id, ((EntityRef) obj).id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The hash is kind hash times 31 plus id hash, with a null kind counting as 0. For example, a
     * null kind with id "a" hashes to 97, the hash of "a".
     */
    @Override
    public final int hashCode() {
        return this.id.hashCode()
                + (this.kind == null ? 0 : this.kind.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ref(kind=").append(this.kind).append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
