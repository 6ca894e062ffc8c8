// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name t.e0_2; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package t;

public interface e0_2 {
    /** RowScope.weight(weight) as a modifier */
    static androidx.compose.ui.Modifier a(float weight) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
