// Stand-in for a Jetpack Compose layout scope (RowScope, ColumnScope, BoxScope, FlowRowScope, …) under the
// name app.ui.layout.CardScope; the one scope object is androidx.compose.foundation.layout.LayoutScope.
package app.ui.layout;

public interface CardScope {
}
