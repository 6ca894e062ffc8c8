// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name layout.BoxScope; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package layout;

public interface BoxScope {
    androidx.compose.foundation.layout.LayoutScope INSTANCE = androidx.compose.foundation.layout.LayoutScope.INSTANCE;
}
