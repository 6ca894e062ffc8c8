// Stands in for kotlinx.serialization.encoding.CompositeDecoder under its obfuscated name h3.a_2 (members renamed
// by R8). Wraps the real decoder that Decoder.beginStructure returns and forwards each member.
package h3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Unlike the library's CompositeDecoder, which is an interface, this is a plain class that only
 * forwards to real, so code expecting a CompositeDecoder must be given real, not this wrapper.
 */
public class a_2 {
    public final CompositeDecoder real;

    public a_2(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeElementIndex */
    public final int t(SerialDescriptor desc) {
        return real.decodeElementIndex(desc);
    }

    /** decodeStringElement */
    public final String n(SerialDescriptor desc, int index) {
        return real.decodeStringElement(desc, index);
    }

    /** decodeLongElement */
    public final long y(SerialDescriptor desc, int index) {
        return real.decodeLongElement(desc, index);
    }

    /** decodeIntElement */
    public final int p(SerialDescriptor desc, int index) {
        return real.decodeIntElement(desc, index);
    }

    /** decodeBooleanElement */
    public final boolean g(SerialDescriptor desc, int index) {
        return real.decodeBooleanElement(desc, index);
    }

    /** decodeDoubleElement */
    public final double h(SerialDescriptor desc, int index) {
        return real.decodeDoubleElement(desc, index);
    }

    /** decodeSerializableElement */
    public final Object k(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeSerializableElement(desc, index, deserializer, previous);
    }

    /** decodeNullableSerializableElement */
    public final Object d(SerialDescriptor desc, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(desc, index, deserializer, previous);
    }

    /** endStructure */
    public final void b(SerialDescriptor desc) {
        real.endStructure(desc);
    }
}
