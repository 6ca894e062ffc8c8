// Stand-in for Jetpack Compose's DisposableEffectScope (androidx.compose.runtime): the receiver of a
// DisposableEffect's effect; F.I_2 is its obfuscated name.
package androidx.compose.runtime;

public class DisposableEffectScope implements F.I_2 {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    protected DisposableEffectScope() {
    }
}
