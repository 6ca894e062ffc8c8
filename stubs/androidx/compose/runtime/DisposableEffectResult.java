// Stand-in for Jetpack Compose's DisposableEffectResult (androidx.compose.runtime): what a DisposableEffect
// returns; dispose runs when the effect's key changes or the effect leaves the composition.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
