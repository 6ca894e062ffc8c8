// Stands in for kotlinx.serialization.json.JsonImpl (the class of the Json { } instances the app keeps) under its
// obfuscated name j3.s_2. Real Json is sealed, so this wraps one and forwards each member callers use: the real
// names, the obfuscated ones (d encodeToString; b decodeFromString with its arguments reordered as (text,
// deserializer); e parseToJsonElement) and encode/decode (encodeToJsonElement/decodeFromJsonElement).
package j3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class s_2 {
    public final Json json;

    public s_2(Json json) {
        this.json = json;
    }

    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public <T> JsonElement encodeToJsonElement(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToJsonElement(serializer, value);
    }

    public <T> T decodeFromJsonElement(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }

    public JsonElement parseToJsonElement(String text) {
        return json.parseToJsonElement(text);
    }

    /** encodeToString */
    public String d(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    /** decodeFromString, arguments reordered by R8: (text, deserializer) */
    public Object b(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    /** parseToJsonElement */
    public JsonElement e(String text) {
        return json.parseToJsonElement(text);
    }

    /** encodeToJsonElement */
    public JsonElement c(SerializationStrategy serializer, Object value) {
        return json.encodeToJsonElement(serializer, value);
    }

    /** encodeToJsonElement */
    public <T> JsonElement encode(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToJsonElement(serializer, value);
    }

    /** decodeFromJsonElement */
    public <T> T decode(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
