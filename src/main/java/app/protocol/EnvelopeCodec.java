package app.protocol;

import j3.D_2;
import j3.m_2;
import j3.n_2;
import j3.s_2;
import j3.w_2;
import j3.z_2;
import v1.E_2;

public abstract class EnvelopeCodec {

    public static final s_2 parser = E_2.c(new X3.l_2(2));

    /**
     * Returns null and never throws for null bytes, unparsable text, a non-object root, or a
     * missing or non-integer "v".
     */
    public static Envelope2 parse(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        z_2 root;
        try {
            m_2 decoded = parser.e(new String(bytes, R2.a_2.a));
            if (decoded instanceof z_2) {
                root = (z_2) decoded;
            } else {
                root = null;
            }
        } catch (Exception ignored) {
            root = null;
        }
        if (root == null) {
            return null;
        }
        Object value = root.get("v");
        D_2 versionPrimitive;
        if (value instanceof D_2) {
            versionPrimitive = (D_2) value;
        } else {
            versionPrimitive = null;
        }
        if (versionPrimitive == null) {
            return null;
        }
        Integer integer = n_2.g(versionPrimitive);
        if (integer == null) {
            return null;
        }
        int i = integer;
        Object value3 = root.get("min");
        D_2 minPrimitive;
        if (value3 instanceof D_2) {
            minPrimitive = (D_2) value3;
        } else {
            minPrimitive = null;
        }
        // "min" falls back to "v" when absent or not an int
        Integer integer2;
        int min;
        if (minPrimitive != null && (integer2 = n_2.g(minPrimitive)) != null) {
            min = integer2;
        } else {
            min = i;
        }
        // Mirrors the Versions constructor check, so construction below cannot throw. For example
        // {"v":2,"min":3} yields null, while {"v":3} gives Versions(3, 3).
        if (i < 1 || min < 1 || min > i) {
            return null;
        }
        Object value5 = root.get("at");
        D_2 atPrimitive;
        if (value5 instanceof D_2) {
            atPrimitive = (D_2) value5;
        } else {
            atPrimitive = null;
        }
        Long l;
        long longOrNull;
        if (atPrimitive != null && (l = n_2.j(atPrimitive)) != null) {
            longOrNull = l;
        } else {
            // A missing or non-integer "at" becomes 0.
            longOrNull = 0L;
        }
        m_2 value6 = (m_2) root.get("body");
        // An absent body becomes w_2.INSTANCE, which keeps Envelope2.body non-null.
        return new Envelope2(new Versions(i, min), longOrNull, value6 == null ? w_2.INSTANCE : value6);
    }
}
