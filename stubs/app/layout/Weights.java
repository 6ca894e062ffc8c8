// Stand-in for Jetpack Compose's RowScope.weight under the name app.layout.Weights (lays nothing out).
package app.layout;

public final class Weights {
    private Weights() {
    }

    /** weight */
    public static androidx.compose.ui.Modifier weight(float weight) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
