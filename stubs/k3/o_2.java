// Stands in for kotlinx.serialization.json.internal.JsonNamesMapKt under its obfuscated name k3.o_2, for the
// names-map builder R8 merged into app.sync.StoreActionTask: n = namingStrategy(descriptor, json) (forwarded);
// f = the builder's local putOrThrow(name, index), which the library has no callable copy of.
package k3;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class o_2 {
    private o_2() {}

    public static JsonNamingStrategy n(j3.c_2 json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json.json);
    }

    public static void f(Map map, SerialDescriptor descriptor, String name, int index) {
        String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw new kotlinx.serialization.SerializationException("The suggested name '" + name + "' for " + entity + " "
                    + descriptor.getElementName(index) + " is already one of the names for " + entity + " "
                    + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
