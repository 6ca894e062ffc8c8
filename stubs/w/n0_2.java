// Stand-in for Jetpack Compose's TextFieldKeyInput under its obfuscated name w.n0_2: a = the field state, c =
// the value, d = editable, f = the prepared-selection state, g = the offset mapping, h = the field state, i =
// the dead-key combiner, j = the key mapping, k = the value-change handler; a(commands) applies edit commands
// (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package w;

public class n0_2 {
    /** The key mapping (i = the command of a key event). */
    public interface KeyMapping {
        int i(android.view.KeyEvent event);
    }

    public F0_2 a;
    public E0.z_2 c;
    public boolean d;
    public A.k0_2 f;
    public E0.s_2 g;
    public F0_2 h;
    public J_2 i = new J_2();
    public KeyMapping j;
    public I2.c_2 k;

    public void a(java.util.List commands) {
    }
}
