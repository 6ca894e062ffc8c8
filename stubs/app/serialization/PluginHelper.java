// Stands in for kotlinx.serialization.internal.PluginHelperInterfacesKt and PluginExceptionsKt under the invented
// name app.serialization.PluginHelper: EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY, throwMissingFields = throwMissingFieldException.
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PluginHelper {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private PluginHelper() {
    }

    /** Always throws MissingFieldException naming the required elements absent from seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
