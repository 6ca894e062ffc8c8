// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name androidx.compose.foundation.layout.a_2; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package androidx.compose.foundation.layout;

public interface a_2 {
    /** BoxScopeInstance */
    androidx.compose.foundation.layout.LayoutScope a = androidx.compose.foundation.layout.LayoutScope.INSTANCE;

    /** align(modifier, alignment); LayoutScope implements it (no default method here: a default would make
     *  LayoutScope's initialization initialize this interface first, while LayoutScope.INSTANCE is still null). */
    androidx.compose.ui.Modifier a(Object modifier, Object alignment);
}
