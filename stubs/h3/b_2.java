// Stands in for kotlinx.serialization.encoding.CompositeEncoder under its obfuscated name h3.b_2 (members renamed
// and, for e and w, reshaped by R8). Wraps the real encoder that Encoder.beginStructure returns and forwards.
package h3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class b_2 {
    public final CompositeEncoder real;

    public b_2(CompositeEncoder real) {
        this.real = real;
    }

    /** encodeStringElement */
    public final void z(SerialDescriptor desc, int index, String value) {
        real.encodeStringElement(desc, index, value);
    }

    /** encodeLongElement */
    public final void u(SerialDescriptor desc, int index, long value) {
        real.encodeLongElement(desc, index, value);
    }

    /** encodeIntElement, arguments reordered by R8: (index, value, desc) */
    public final void e(int index, int value, SerialDescriptor desc) {
        real.encodeIntElement(desc, index, value);
    }

    /** encodeBooleanElement */
    public final void x(SerialDescriptor desc, int index, boolean value) {
        real.encodeBooleanElement(desc, index, value);
    }

    /** encodeDoubleElement */
    public final void i(SerialDescriptor desc, int index, double value) {
        real.encodeDoubleElement(desc, index, value);
    }

    /** encodeSerializableElement */
    public final void r(SerialDescriptor desc, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(desc, index, serializer, value);
    }

    /** encodeNullableSerializableElement */
    public final void A(SerialDescriptor desc, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(desc, index, serializer, value);
    }

    /**
     * shouldEncodeElementDefault; R8 dropped the index argument because no encoder the app uses reads it
     * (the Json encoders answer from their configuration's encodeDefaults), so 0 is passed.
     */
    public final boolean w(SerialDescriptor desc) {
        return real.shouldEncodeElementDefault(desc, 0);
    }

    /** endStructure */
    public final void b(SerialDescriptor desc) {
        real.endStructure(desc);
    }
}
