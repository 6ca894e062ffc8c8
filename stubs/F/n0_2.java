// Stand-in for Jetpack Compose's CompositionLocalMap under the name F.n0_2: a link of the map
// interface chain (see androidx.compose.runtime.CompositionLocalMap); no members of its own.
package F;

public interface n0_2 extends app.ui.runtime.CompositionLocals {
}
