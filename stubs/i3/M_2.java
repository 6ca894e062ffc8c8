// Stands in for kotlinx.serialization.internal.PluginHelperInterfacesKt and PluginExceptionsKt, merged by R8 into
// the obfuscated holder i3.M_2: b = EMPTY_SERIALIZER_ARRAY, e = throwMissingFieldException.
package i3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class M_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private M_2() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): always throws MissingFieldException. */
    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
