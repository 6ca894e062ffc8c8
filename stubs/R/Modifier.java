// Stand-in for Jetpack Compose's Modifier under the name R.Modifier: the head of the modifier interface
// chain (R.Modifier <- ui.UiModifier <- R.p_2 <- androidx.compose.ui.Modifier; the modifier objects are of
// the last). A modifier is a list of elements; layout, drawing and visual modifiers add none, while click,
// toggle, drag and focus modifiers add one that the node tree keeps (see androidx.compose.ui.ModifierElement).
package R;

import java.util.List;

public interface Modifier {
    /** The kept elements, outermost first. */
    List<Object> elements();

    /** This modifier followed by other. */
    default androidx.compose.ui.Modifier then(Object other) {
        return androidx.compose.ui.ModifierChain.concat(this, (Modifier) other);
    }
}
