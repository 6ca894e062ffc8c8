// Stand-in for Jetpack Compose's TextFieldPreparedSelection under its obfuscated name A.W_2: new W_2(value,
// offsetMapping, layout, state); g = the text, f = the packed selection (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package A;

public class W_2 {
    public final y0.f_2 g;
    public long f;

    public W_2(E0.z_2 value, E0.s_2 offsetMapping, w.z0_2 layout, k0_2 state) {
        this.g = value.a;
        this.f = value.b;
    }
}
