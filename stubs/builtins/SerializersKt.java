// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under the invented name builtins.SerializersKt:
// asNullableSerializer = the nullable extension property.
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializersKt {
    private SerializersKt() {
    }

    public static KSerializer asNullableSerializer(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
