// Stand-in for Jetpack Compose's Modifier under the name R.Modifier: a link of the modifier interface
// chain (see androidx.compose.ui.Modifier).
package R;

public interface Modifier extends androidx.compose.ui.Modifier {
}
