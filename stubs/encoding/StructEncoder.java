// Stands in for kotlinx.serialization.encoding.CompositeEncoder under the invented name encoding.StructEncoder,
// whose callers use readable member names: a thin subtype of the h3.b_2 forwarder adding those names.
package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class StructEncoder extends h3.b_2 {
    public StructEncoder(CompositeEncoder real) {
        super(real);
    }

    public final void writeString(SerialDescriptor desc, int index, String value) {
        real.encodeStringElement(desc, index, value);
    }

    public final void writeLong(SerialDescriptor desc, int index, long value) {
        real.encodeLongElement(desc, index, value);
    }

    public final void writeObject(SerialDescriptor desc, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(desc, index, serializer, value);
    }

    public final void writeNullable(SerialDescriptor desc, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(desc, index, serializer, value);
    }

    /** shouldEncodeElementDefault without its index (see h3.b_2.w). */
    public final boolean shouldWriteDefault(SerialDescriptor desc) {
        return real.shouldEncodeElementDefault(desc, 0);
    }

    public final void close(SerialDescriptor desc) {
        real.endStructure(desc);
    }
}
