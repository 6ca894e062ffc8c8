// Stands in for kotlinx.serialization.encoding.CompositeDecoder under the invented name h3.CompositeDecoder, which
// callers use with the same obfuscated members as h3.a_2: a thin subtype of that forwarder.
package h3;

public class CompositeDecoder extends a_2 {
    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
