// Stand-in for Jetpack Compose's CompositionLocalMap under the name runtime.CompositionContext: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package runtime;

public interface CompositionContext extends runtime.CompositionLocalMap {
}
