// Stand-in for Jetpack Compose's TextDecoration.Companion under its obfuscated holder J0.h_2 (d = LineThrough).
package J0;

public final class h_2 {
    private h_2() {
    }

    public static final app.ui.text.style.TextDecoration d = app.ui.text.style.TextDecoration.LineThrough;
}
