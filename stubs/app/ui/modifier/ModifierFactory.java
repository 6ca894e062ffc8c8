// Stand-in for Jetpack Compose's materializeModifier under the name app.ui.modifier.ModifierFactory.materialize.
package app.ui.modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
