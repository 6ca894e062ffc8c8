// Stand-in for Jetpack Compose's LayoutNode (androidx.compose.ui.node): one node of the plain tree a
// composition builds. Its kind comes from the measure policy (Row, Column, Box, Layout) or from the
// composable that emitted it (Text, TextField, Image, Dialog, …); it keeps the handler elements of its
// modifier, and a text field keeps its value and change handler. The tree prints as indented text.
package androidx.compose.ui.node;

import androidx.compose.runtime.Lambdas;
import androidx.compose.ui.ModifierElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayoutNode {
    public String kind = "Layout";
    public Object measurePolicy;
    public Object modifier;
    /** The text shown (Text nodes), or a description (images, icons). */
    public String text;
    /** A text field's value (a String or a TextFieldValue) and its onValueChange handler. */
    public Object value;
    public Object onValueChange;
    public boolean enabled = true;
    /** What back (or a tap outside) runs on a dialog, sheet or menu (its onDismissRequest). */
    public Object onDismiss;
    /** A text field's keyboard actions (textinput.KeyboardActions), for the driver's "done". */
    public Object keyboardActions;
    /** Anything else worth printing (e.g. "password", "selected"). */
    public String note;
    LayoutNode parent;
    private final ArrayList<LayoutNode> children = new ArrayList<>();

    public static LayoutNode create(Object factory) {
        return new LayoutNode();
    }

    /** Updater.set: a node setter hands value to node. */
    public static void set(LayoutNode node, Object setter, Object value) {
        ((NodeSetter) setter).apply(node, value);
    }

    public void clearChildren() {
        for (LayoutNode c : children) {
            c.parent = null;
        }
        children.clear();
    }

    public void addChild(LayoutNode child) {
        child.parent = this;
        children.add(child);
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public LayoutNode getParent() {
        return parent;
    }

    public List<Object> elements() {
        return modifier == null ? List.of() : ((R.Modifier) modifier).elements();
    }

    /** The element of the given class on this node, or null (the last one wins). */
    public <E> E element(Class<E> type) {
        E found = null;
        for (Object e : elements()) {
            if (type.isInstance(e)) {
                found = type.cast(e);
            }
        }
        return found;
    }

    /** The text of this node and of its descendants, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(this, sb);
        return sb.toString().trim();
    }

    private static void collectText(LayoutNode n, StringBuilder sb) {
        if (n.text != null) {
            sb.append(n.text).append(' ');
        }
        if (n.value != null) {
            sb.append(fieldText(n.value)).append(' ');
        }
        for (LayoutNode c : n.children) {
            collectText(c, sb);
        }
    }

    /** The text of a text field value (a String, or a TextFieldValue's text). */
    public static String fieldText(Object value) {
        if (value instanceof androidx.compose.ui.text.input.TextFieldValue) {
            return ((androidx.compose.ui.text.input.TextFieldValue) value).getText();
        }
        return String.valueOf(value);
    }

    // ---- the driver's actions ----

    /** Clicks this node: the nearest click or toggle handler on it or above it runs. */
    public void click() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            ModifierElement.Click c = n.element(ModifierElement.Click.class);
            if (c != null) {
                if (!c.enabled) {
                    throw new IllegalStateException("not enabled: " + describe());
                }
                Lambdas.invoke(c.onClick);
                return;
            }
            ModifierElement.Toggle t = n.element(ModifierElement.Toggle.class);
            if (t != null) {
                if (!t.enabled) {
                    throw new IllegalStateException("not enabled: " + describe());
                }
                Lambdas.invoke(t.onValueChange, !t.value);
                return;
            }
        }
        throw new IllegalStateException("nothing clickable at " + describe());
    }

    /** Types into this text field: its change handler gets the new text (a whole new value). */
    public void typeText(String newText) {
        if (onValueChange == null) {
            throw new IllegalStateException("not a text field: " + describe());
        }
        Object v = value instanceof androidx.compose.ui.text.input.TextFieldValue
                ? androidx.compose.ui.text.input.TextFieldValue.of(newText) : newText;
        Lambdas.invoke(onValueChange, v);
    }

    // ---- printing ----

    public String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        if (onValueChange != null || value != null) {
            sb.append(" value=\"").append(value == null ? "" : fieldText(value)).append('"');
        }
        if (!enabled) {
            sb.append(" disabled");
        }
        if (note != null) {
            sb.append(' ').append(note);
        }
        if (onDismiss != null) {
            sb.append(" [dismissable]");
        }
        for (Object e : elements()) {
            sb.append(" [").append(e).append(']');
        }
        return sb.toString();
    }

    /** The subtree as indented lines; plain layout nodes with a single child are folded into it. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(this, 0, sb);
        return sb.toString();
    }

    private static void print(LayoutNode n, int depth, StringBuilder sb) {
        boolean plain = n.text == null && n.value == null && n.onValueChange == null && n.note == null
                && n.elements().isEmpty() && n.enabled && n.parent != null;
        boolean fold = plain && n.children.size() == 1 && isLayout(n.kind);
        if (!fold && !(plain && n.children.isEmpty() && isLayout(n.kind))) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(n.describe()).append('\n');
            depth++;
        }
        for (LayoutNode c : n.children) {
            print(c, depth, sb);
        }
    }

    private static boolean isLayout(String kind) {
        return kind.equals("Layout") || kind.equals("Box") || kind.equals("Row") || kind.equals("Column");
    }

    /** Every node of the subtree, depth first. */
    public List<LayoutNode> all() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(LayoutNode n, List<LayoutNode> out) {
        out.add(n);
        for (LayoutNode c : n.children) {
            collect(c, out);
        }
    }

    @Override
    public String toString() {
        return describe();
    }
}
