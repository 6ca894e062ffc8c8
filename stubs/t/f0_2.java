// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name t.f0_2; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package t;

public interface f0_2 {
    /** RowScopeInstance */
    androidx.compose.foundation.layout.LayoutScope a = androidx.compose.foundation.layout.LayoutScope.INSTANCE;

    /** weight(weight, fill); LayoutScope implements it (see androidx.compose.foundation.layout.a_2.a). */
    androidx.compose.ui.Modifier b(float weight, boolean fill);
}
