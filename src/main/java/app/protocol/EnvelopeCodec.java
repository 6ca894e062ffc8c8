/*
 * Turns raw bytes into an Envelope2. The bytes are decoded as JSON text and must form an object.
 * From it the code reads integer "v" and "min" and a long "at", and checks the version range
 * before it builds the envelope. Malformed input gives null rather than an exception, so callers
 * must check the result for null.
 */
package app.protocol;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import j3.n_2;
import j3.s_2;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import v1.E_2;

public abstract class EnvelopeCodec {

    public static final s_2 parser = app.core.LazyHolder.lazyValue;

    public static Envelope2 parse(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        JsonObject root;
        try {
            // Any exception from decoding is swallowed below, so invalid JSON gives null, and so
            // does a top level that is not an object.
            JsonElement decoded = parser.e(new String(bytes, R2.a_2.a));
            if (decoded instanceof JsonObject) {
                root = (JsonObject) decoded;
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
        JsonPrimitive versionPrimitive;
        if (value instanceof JsonPrimitive) {
            versionPrimitive = (JsonPrimitive) value;
        } else {
            versionPrimitive = null;
        }
        if (versionPrimitive == null) {
            return null;
        }
        // If "v" is missing or not an integer, no envelope is built.
        Integer integer = n_2.g(versionPrimitive);
        if (integer == null) {
            return null;
        }
        int i = integer;
        Object value3 = root.get("min");
        JsonPrimitive minPrimitive;
        if (value3 instanceof JsonPrimitive) {
            minPrimitive = (JsonPrimitive) value3;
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
        // This rejects the ranges that Versions would throw on. For example, v=3 with min=5
        // returns null here instead of an IllegalArgumentException from the constructor, while v=3
        // with no min gives Versions(3, 3).
        if (i < 1 || min < 1 || min > i) {
            return null;
        }
        Object value5 = root.get("at");
        JsonPrimitive atPrimitive;
        if (value5 instanceof JsonPrimitive) {
            atPrimitive = (JsonPrimitive) value5;
        } else {
            atPrimitive = null;
        }
        Long l;
        long longOrNull;
        // If "at" is missing or not a long, it defaults to 0 and the message is not rejected.
        if (atPrimitive != null && (l = n_2.j(atPrimitive)) != null) {
            longOrNull = l;
        } else {
            longOrNull = 0L;
        }
        JsonElement value6 = (JsonElement) root.get("body");
        // An absent body becomes JsonNull.INSTANCE, which keeps Envelope2.body non-null.
        return new Envelope2(new Versions(i, min), longOrNull, value6 == null ? JsonNull.INSTANCE : value6);
    }
}
