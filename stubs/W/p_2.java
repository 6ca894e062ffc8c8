// Stand-in for Jetpack Compose's FocusRequester under its obfuscated name W.p_2: b = requestFocus (the
// stand-in has no focus, so it does nothing).
package W;

public class p_2 {
    public void b() {
    }
}
