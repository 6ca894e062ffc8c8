// Part of the Compose stand-in: the modifier instance class (see R.Modifier),
// an immutable list of kept elements.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements Modifier {
    private final List<Object> elements;

    private ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    /** a followed by b. */
    public static Modifier concat(R.Modifier a, R.Modifier b) {
        if (b == null || b.elements().isEmpty()) {
            return a instanceof Modifier ? (Modifier) a : new ModifierChain(a.elements());
        }
        if (a == null || a.elements().isEmpty()) {
            return b instanceof Modifier ? (Modifier) b : new ModifierChain(b.elements());
        }
        ArrayList<Object> all = new ArrayList<>(a.elements());
        all.addAll(b.elements());
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** m with one more kept element at its end. */
    public static Modifier with(Object m, Object element) {
        ArrayList<Object> all = new ArrayList<>(m == null ? List.of() : ((R.Modifier) m).elements());
        all.add(element);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** m as a modifier of the bottom type, unchanged (for the factories that only lay out or draw). */
    public static Modifier same(Object m) {
        if (m instanceof Modifier) {
            return (Modifier) m;
        }
        return m == null ? EmptyModifier.INSTANCE : new ModifierChain(((R.Modifier) m).elements());
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
