// Stands in for kotlinx.serialization.internal.LinkedHashMapSerializer under its obfuscated name i3.D_2. R8 dropped
// the key-serializer argument, which the app always gives as String; this forwards to the real serializer built
// with StringSerializer keys.
package i3;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class D_2 implements KSerializer<Map> {
    private final LinkedHashMapSerializer real;

    public D_2(KSerializer valueSerializer) {
        this.real = new LinkedHashMapSerializer(StringSerializer.INSTANCE, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Map deserialize(Decoder decoder) {
        return (Map) real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        real.serialize(encoder, value);
    }
}
