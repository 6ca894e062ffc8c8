// Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier) under the name ui.EmptyModifier (INSTANCE = the
// instance); see androidx.compose.ui.EmptyModifier.
package ui;

public final class EmptyModifier extends androidx.compose.ui.EmptyModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
