// Stand-in for Jetpack Compose's CompositionLocalMap under the name app.runtime.PersistentCompositionLocalMap: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package app.runtime;

public interface PersistentCompositionLocalMap extends runtime.CompositionContext {
}
