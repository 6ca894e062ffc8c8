// Stands in for kotlinx.serialization.json.JsonElementKt (the JsonElement extension properties) under its
// obfuscated name j3.n_2; each member forwards to the real one.
package j3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class n_2 {
    private n_2() {}

    /** jsonPrimitive */
    public static JsonPrimitive i(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** contentOrNull */
    public static String e(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** jsonObject */
    public static JsonObject h(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** intOrNull */
    public static Integer g(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    /** longOrNull */
    public static Long j(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
