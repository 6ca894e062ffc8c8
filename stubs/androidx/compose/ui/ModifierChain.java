// Part of the Compose stand-in: the modifier instance class (bottom of the modifier interface chain),
// an immutable list of kept elements.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements R.p_2 {
    private final List<Object> elements;

    private ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    /** a followed by b. */
    public static R.p_2 concat(Modifier a, Modifier b) {
        if (b == null || b.elements().isEmpty()) {
            return a instanceof R.p_2 ? (R.p_2) a : new ModifierChain(a.elements());
        }
        if (a == null || a.elements().isEmpty()) {
            return b instanceof R.p_2 ? (R.p_2) b : new ModifierChain(b.elements());
        }
        ArrayList<Object> all = new ArrayList<>(a.elements());
        all.addAll(b.elements());
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** m with one more kept element at its end. */
    public static R.p_2 with(Object m, Object element) {
        ArrayList<Object> all = new ArrayList<>(m == null ? List.of() : ((Modifier) m).elements());
        all.add(element);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** m as a modifier of the bottom type, unchanged (for the factories that only lay out or draw). */
    public static R.p_2 same(Object m) {
        if (m instanceof R.p_2) {
            return (R.p_2) m;
        }
        return m == null ? EmptyModifier.INSTANCE : new ModifierChain(((Modifier) m).elements());
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
