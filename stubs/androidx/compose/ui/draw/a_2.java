// Stand-in for Jetpack Compose's drawBehind modifier under its obfuscated holder androidx.compose.ui.draw.a_2
// (a; draws nothing in the stand-in).
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    /** drawBehind */
    public static androidx.compose.ui.Modifier a(Object m, Object onDraw) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
