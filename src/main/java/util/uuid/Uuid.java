/*
 * A serializable 128-bit identifier held as two longs, with NIL as the shared all-zero value.
 * Equality compares both halves. toString writes the 36-character dashed hex form into a byte
 * array and decodes it with the charset a_2.a.
 */
package util.uuid;

import java.io.Serializable;

import R2.a_2;
import u3.d_2;

public final class Uuid implements Serializable {
    public static final Uuid NIL;
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    static {
        Uuid uuid = new Uuid(0, 0);
        NIL = uuid;
    }

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        if (this.mostSignificantBits != uuid.mostSignificantBits || this.leastSignificantBits != uuid.leastSignificantBits) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long bits = this.mostSignificantBits ^ this.leastSignificantBits;
        // XORs the two halves and then folds the high 32 bits into the low 32, the same folding
        // that java.util.UUID.hashCode uses; NIL therefore hashes to 0.
        return (int) bits ^ ((int) (bits >> 32));
    }

    public final String toString() {
        // Hex groups 8-4-4-4-12, separated by '-' (45)
        byte[] bytes = new byte[36];
        long least = this.leastSignificantBits;
        // Groups are filled right to left. least supplies the last two groups, starting at indexes
        // 24 and 19, and most supplies the first three at 14, 9 and 0. The dashes sit at indexes
        // 8, 13, 18 and 23.
        d_2.f(least, bytes, 24, 6);
        bytes[23] = 45;
        d_2.f(least >>> 48, bytes, 19, 2);
        bytes[18] = 45;
        long most = this.mostSignificantBits;
        d_2.f(most, bytes, 14, 2);
        bytes[13] = 45;
        d_2.f(most >>> 16, bytes, 9, 2);
        bytes[8] = 45;
        d_2.f(most >>> 32, bytes, 0, 4);
        return new String(bytes, a_2.a);
    }
}
