// Stand-in for Jetpack Compose's materializeModifier under the name ui.ModifierMaterializer.materialize.
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
