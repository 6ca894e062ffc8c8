// Stand-in for Jetpack Compose's LegacyTextFieldState under its obfuscated name w.F0_2: d = the layout
// result, f = the show-selection-handles flag (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package w;

public class F0_2 {
    public boolean f;

    public z0_2 d() {
        return null;
    }
}
