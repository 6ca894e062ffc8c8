// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name t.CardScope; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package t;

public interface CardScope {
}
