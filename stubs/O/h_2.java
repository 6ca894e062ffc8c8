// Stand-in for Jetpack Compose's rememberSaveableStateHolder init lambda under its obfuscated holder O.h_2
// (field f creates an O.g).
package O;

public final class h_2 implements I2.a_2 {
    public static final h_2 f = new h_2();

    private h_2() {
    }

    @Override
    public Object a() {
        return new g();
    }
}
