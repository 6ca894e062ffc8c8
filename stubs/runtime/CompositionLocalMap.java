// Stand-in for Jetpack Compose's CompositionLocalMap under the name runtime.CompositionLocalMap: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
