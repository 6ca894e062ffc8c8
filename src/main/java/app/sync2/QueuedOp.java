/*
 * Value pairing an outbox key with an operation name. Both are required, and equality, hashing and
 * text form come only from those two strings.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class QueuedOp {
    public final String key;
    public final String operation;

    public QueuedOp(String key, String op) {
        // Intrinsics throws on a null key or op. Because of that, equals and hashCode can
        // dereference both without checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(op, "op");
        this.key = key;
        this.operation = op;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QueuedOp) {
            String key = ((QueuedOp) obj).key;
            if (Intrinsics.areEqual(this.key, key)) {
                if (!Intrinsics.areEqual(this.operation, ((QueuedOp) obj).operation)) {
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
        // The hash is key hash times 31 plus operation hash. For example, key "a" and op "b" give
        // 97 × 31 + 98 = 3105.
        return operation.hashCode()
                + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Queued(key=").append(this.key);
        sb.append(", op=").append(this.operation).append(")");
        return sb.toString();
    }
}
