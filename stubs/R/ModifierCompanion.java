// Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier) under the name R.ModifierCompanion (INSTANCE = the
// instance); see androidx.compose.ui.EmptyModifier.
package R;

public final class ModifierCompanion extends androidx.compose.ui.EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
