// Stands in for the block R8 merged for Coil's decoders (runInterruptible's body) under its obfuscated name J1.j_2;
// kind 2 is app.imagecodec.SvgResultDecoder's decode, which renders the SVG with AndroidSVG. AndroidSVG is not on the
// class path and no file holds that body, so running it fails.
package J1;

public final class j_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("SVG decoding (AndroidSVG) is not available in this build");
    }
}
