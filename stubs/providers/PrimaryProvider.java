// Stand-in for kotlinx.serialization's JsonPrimitiveSerializer descriptor under the name providers.PrimaryProvider.INSTANCE
// (the lazily built sub-descriptor of JsonElementSerializer's descriptor).
package providers;

public final class PrimaryProvider {
    public static final kotlinx.serialization.descriptors.SerialDescriptor INSTANCE =
            kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();

    private PrimaryProvider() {
    }
}
