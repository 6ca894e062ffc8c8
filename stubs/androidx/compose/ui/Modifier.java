// Stand-in for Jetpack Compose's Modifier (androidx.compose.ui): the last link of the modifier interface
// chain (see R.Modifier); every modifier object of the stand-in is one.
package androidx.compose.ui;

public interface Modifier extends R.p_2 {
}
