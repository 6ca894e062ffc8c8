// Stand-in for Jetpack Compose's TextFieldValue (internal form) under its obfuscated name E0.z_2: a = the
// annotated text, b = the packed selection; static a = copy$default (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package E0;

public class z_2 {
    public final y0.f_2 a;
    public final long b;

    public z_2(y0.f_2 a, long b) {
        this.a = a;
        this.b = b;
    }

    public static z_2 a(z_2 value, y0.f_2 text, long selection, int mask) {
        return new z_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
