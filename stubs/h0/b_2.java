// Stand-in for Jetpack Compose's KeyEvent wrapper under its obfuscated name h0.b_2: a = the Android KeyEvent.
package h0;

public class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
