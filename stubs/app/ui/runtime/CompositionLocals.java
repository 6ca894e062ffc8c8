// Stand-in for Jetpack Compose's CompositionLocalMap under the name app.ui.runtime.CompositionLocals: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package app.ui.runtime;

public interface CompositionLocals extends F.CompositionLocalMap {
}
