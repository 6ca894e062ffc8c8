// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name androidx.compose.foundation.layout.a_2; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package androidx.compose.foundation.layout;

public interface a_2 {
    /** BoxScopeInstance */
    androidx.compose.foundation.layout.LayoutScope a = androidx.compose.foundation.layout.LayoutScope.INSTANCE;

    /** align(modifier, alignment) */
    default androidx.compose.ui.Modifier a(Object modifier, Object alignment) {
        return androidx.compose.ui.ModifierChain.same(modifier);
    }
}
