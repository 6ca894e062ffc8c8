// Stand-in for Jetpack Compose's materializeModifier under the name R.ModifierUtil.materialize.
package R;

public final class ModifierUtil {
    private ModifierUtil() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
