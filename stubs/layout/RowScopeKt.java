// Stand-in for Jetpack Compose's RowScope.weight under the name layout.RowScopeKt (lays nothing out).
package layout;

public final class RowScopeKt {
    private RowScopeKt() {
    }

    /** weight */
    public static androidx.compose.ui.Modifier weight(float weight) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
