// Stand-in for Jetpack Compose's RowScope.weight under the name layout.RowWeights (lays nothing out).
package layout;

public final class RowWeights {
    private RowWeights() {
    }

    /** weight */
    public static androidx.compose.ui.Modifier weight(float weight) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
