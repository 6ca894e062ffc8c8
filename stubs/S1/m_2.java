// Stands in for Coil's request.Options (the options a mapper, keyer, fetcher or decoder is given) under its obfuscated
// name S1.m_2: a = context. It is a coil.request.Options (the stand-in's spelling of the same class).
package S1;

public class m_2 extends coil.request.Options {
    public final android.content.Context a;

    public m_2(android.content.Context context) {
        this.a = context;
    }
}
