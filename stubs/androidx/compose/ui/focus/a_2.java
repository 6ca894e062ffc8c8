// Stand-in for Jetpack Compose's onFocusChanged modifier under its obfuscated holder
// androidx.compose.ui.focus.a_2 (a; keeps its handler on the node).
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.Modifier a(Object m, Object onFocusChanged) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.FocusChanged(onFocusChanged));
    }
}
