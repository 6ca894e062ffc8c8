// Stand-in for Jetpack Compose's CompositionLocalMap under the name F.CompositionLocalMap: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package F;

public interface CompositionLocalMap extends app.runtime.PersistentCompositionLocalMap {
}
