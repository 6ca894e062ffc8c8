// Stands in for kotlinx.serialization.encoding.CompositeEncoder under the invented name h3.CompositeEncoder, which
// callers use with the same obfuscated members as h3.b_2: a thin subtype of that forwarder.
package h3;

public class CompositeEncoder extends b_2 {
    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
