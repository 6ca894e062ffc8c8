// Part of the Compose stand-in: the driver the start runner and the tests use on the live compositions'
// node trees: print them as text, find a node by its text, click it, type into a text field.
// A click or a typing only calls the app's handlers; the recomposition they cause runs on the main looper
// (or at once through recompose()).
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;

public final class ComposeTree {
    private ComposeTree() {
    }

    /** The root nodes of the live compositions, oldest first. */
    public static List<LayoutNode> roots() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (Composition c : Recomposer.compositions()) {
            out.add(c.getRoot());
        }
        return out;
    }

    /** Runs the recompositions that state writes have asked for. */
    public static void recompose() {
        Recomposer.recomposeNow();
    }

    /** Every live tree as indented text. */
    public static String print() {
        StringBuilder sb = new StringBuilder();
        for (LayoutNode root : roots()) {
            sb.append(root.print());
        }
        return sb.toString();
    }

    /** Every node, in tree order. */
    public static List<LayoutNode> nodes() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode root : roots()) {
            out.addAll(root.all());
        }
        return out;
    }

    /** The nodes showing exactly this text (a text, or a text field's value). */
    public static List<LayoutNode> findAll(String text) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode n : nodes()) {
            if (text.equals(n.text) || (n.value != null && text.equals(LayoutNode.fieldText(n.value)))) {
                out.add(n);
            }
        }
        return out;
    }

    /** The first node showing exactly this text, else the first whose text contains it; null if none. */
    public static LayoutNode find(String text) {
        List<LayoutNode> exact = findAll(text);
        if (!exact.isEmpty()) {
            return exact.get(0);
        }
        for (LayoutNode n : nodes()) {
            if (n.text != null && n.text.contains(text)) {
                return n;
            }
        }
        return null;
    }

    private static LayoutNode require(String text) {
        LayoutNode n = find(text);
        if (n == null) {
            throw new IllegalStateException("no node shows \"" + text + "\"\n" + print());
        }
        return n;
    }

    /** Clicks the node showing text (its nearest clickable ancestor handles it). */
    public static void click(String text) {
        require(text).click();
    }

    /**
     * Types value into a text field: the field whose value or placeholder/label shows target, or else
     * the first field after a node showing target (its label above it).
     */
    public static void type(String target, String value) {
        field(target).typeText(value);
    }

    /** The text field that target names (see type). */
    public static LayoutNode field(String target) {
        List<LayoutNode> all = nodes();
        for (LayoutNode n : all) {
            if (n.onValueChange != null && (target.equals(LayoutNode.fieldText(n.value)) || n.allText().contains(target))) {
                return n;
            }
        }
        boolean seen = false;
        for (LayoutNode n : all) {
            if (!seen && n.text != null && n.text.contains(target)) {
                seen = true;
            } else if (seen && n.onValueChange != null) {
                return n;
            }
        }
        throw new IllegalStateException("no text field for \"" + target + "\"\n" + print());
    }

    /** The text fields, in tree order. */
    public static List<LayoutNode> fields() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode n : nodes()) {
            if (n.onValueChange != null) {
                out.add(n);
            }
        }
        return out;
    }

    /**
     * Back: the last shown dialog, sheet or menu is dismissed; else the innermost enabled BackHandler runs.
     * False if neither exists (the activity then handles back itself).
     */
    public static boolean back() {
        List<LayoutNode> all = nodes();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).onDismiss != null) {
                androidx.compose.runtime.Lambdas.invoke(all.get(i).onDismiss);
                return true;
            }
        }
        List<Composition> cs = Recomposer.compositions();
        for (int i = cs.size() - 1; i >= 0; i--) {
            if (cs.get(i).handleBack()) {
                return true;
            }
        }
        return false;
    }

    /** Presses the keyboard's done key in a text field (its onDone keyboard action runs). */
    public static void done(String target) {
        LayoutNode f = field(target);
        Object actions = f.keyboardActions;
        if (actions instanceof textinput.KeyboardActions && ((textinput.KeyboardActions) actions).onDone != null) {
            androidx.compose.runtime.Lambdas.invoke(((textinput.KeyboardActions) actions).onDone,
                    androidx.compose.foundation.text.KeyboardActionScope.INSTANCE);
        }
    }
}
