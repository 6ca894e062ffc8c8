// Stand-in for Jetpack Compose's RowScope.weight under the name app.ui.layout.RowWeight (lays nothing out).
package app.ui.layout;

public final class RowWeight {
    private RowWeight() {
    }

    /** weight */
    public static androidx.compose.ui.Modifier weight(float weight) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
