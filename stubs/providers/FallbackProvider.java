// Stand-in for kotlinx.serialization's JsonLiteralSerializer descriptor (internal to the library) under the name
// providers.FallbackProvider.INSTANCE: the same primitive descriptor, "kotlinx.serialization.json.JsonLiteral".
package providers;

public final class FallbackProvider {
    public static final kotlinx.serialization.descriptors.SerialDescriptor INSTANCE =
            kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
                    "kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    private FallbackProvider() {
    }
}
