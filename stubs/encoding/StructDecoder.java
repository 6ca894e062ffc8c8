// Stands in for kotlinx.serialization.encoding.CompositeDecoder under the invented name encoding.StructDecoder,
// whose callers use readable member names: a thin subtype of the h3.a_2 forwarder adding those names.
package encoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Unlike the CompositeDecoder interface, this is a class whose renamed methods each forward to the
 * same call on the wrapped decoder.
 */
public class StructDecoder extends h3.a_2 {
    public StructDecoder(CompositeDecoder real) {
        super(real);
    }

    public final int nextIndex(SerialDescriptor desc) {
        return real.decodeElementIndex(desc);
    }

    public final String readString(SerialDescriptor desc, int index) {
        return real.decodeStringElement(desc, index);
    }

    public final long readLong(SerialDescriptor desc, int index) {
        return real.decodeLongElement(desc, index);
    }

    public final Object readObject(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeSerializableElement(desc, index, deserializer, previous);
    }

    public final Object readNullable(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(desc, index, deserializer, previous);
    }

    public final void close(SerialDescriptor desc) {
        real.endStructure(desc);
    }
}
