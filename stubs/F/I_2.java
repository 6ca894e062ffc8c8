// Stand-in for Jetpack Compose's DisposableEffectScope under its obfuscated name F.I_2 (see
// androidx.compose.runtime.DisposableEffectScope).
package F;

public interface I_2 {
}
