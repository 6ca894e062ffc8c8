// Stand-in for Jetpack Compose's Modifier (androidx.compose.ui), the head of the modifier interface chain
// (Modifier <- R.Modifier <- ui.UiModifier <- R.p_2). A modifier is a list of elements; layout, drawing
// and visual modifiers add none, while click, toggle, drag and semantics modifiers add an element that
// the node tree keeps (see ModifierElement).
package androidx.compose.ui;

import java.util.List;

public interface Modifier {
    /** The kept elements, outermost first. */
    List<Object> elements();

    /** This modifier followed by other. */
    default R.p_2 then(Object other) {
        return ModifierChain.concat(this, (Modifier) other);
    }
}
