// Stand-in for kotlinx.serialization's JsonNullSerializer descriptor under the name providers.SecondaryProvider.INSTANCE
// (the lazily built sub-descriptor of JsonElementSerializer's descriptor).
package providers;

public final class SecondaryProvider {
    public static final kotlinx.serialization.descriptors.SerialDescriptor INSTANCE =
            kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();

    private SecondaryProvider() {
    }
}
