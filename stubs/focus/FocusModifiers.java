// Stand-in for Jetpack Compose's onFocusChanged modifier under the name focus.FocusModifiers (keeps its
// handler on the node).
package focus;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static androidx.compose.ui.Modifier onFocusChanged(Object m, Object onFocusChanged) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.FocusChanged(onFocusChanged));
    }
}
