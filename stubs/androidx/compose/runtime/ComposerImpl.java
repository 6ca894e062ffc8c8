// Stand-in for Jetpack Compose's ComposerImpl (androidx.compose.runtime): the one composer implementation
// behind every composer name the tree uses. The composer names form one class chain
// (ComposerImpl <- runtime.Composer <- app.runtime.Composer <- F.Composer <- runtime.ComposeContext
// <- app.ui.runtime.Composer <- F.o_2 <- Composer); each adds its own spellings and fields, and the
// instances are of the last one, androidx.compose.runtime.Composer.
// A composition is run whole on every recomposition; remembered values sit in slots of groups
// matched by key and call position; nodes are built into a plain tree (LayoutNode).
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayDeque;
import java.util.ArrayList;

public abstract class ComposerImpl {
    /** The marker rememberedValue() returns for a slot that has no value yet. */
    public static final F.W_2 EMPTY = F.W_2.EMPTY;

    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** A hash of the keys of the groups from the root to the current one. */
    public int compoundKeyHash;

    final Composition composition;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private CompositionLocalMap locals;

    /** One group in the slot table: its key, its remembered slots, its child groups. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        CompositionLocalMap providedLocals;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** One group while it is being composed. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final boolean isNode;
        final CompositionLocalMap outerLocals;
        final ArrayList<Group> oldChildren;
        final ArrayList<Group> newChildren = new ArrayList<>();
        int cursor;

        Frame(Group group, boolean inserting, int hash, boolean isNode, CompositionLocalMap outerLocals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.isNode = isNode;
            this.outerLocals = outerLocals;
            this.oldChildren = new ArrayList<>(group.children);
        }
    }

    protected ComposerImpl(Composition composition) {
        this.composition = composition;
    }

    /** Writes the mirrored fields (inserting, key hash) of every composer name in the chain. */
    protected void syncFields() {
    }

    // ---- one pass over the whole composition ----

    final void beginPass(Group root, LayoutNode rootNode, CompositionLocalMap rootLocals) {
        frames.clear();
        nodes.clear();
        locals = rootLocals;
        nodes.push(rootNode);
        rootNode.clearChildren();
        frames.push(new Frame(root, root.slots.isEmpty() && root.children.isEmpty(), 0, false, rootLocals));
        inserting = frames.peek().inserting;
        compoundKeyHash = 0;
        syncFields();
    }

    final void endPass() {
        Frame root = frames.pop();
        finish(root);
        nodes.clear();
    }

    // ---- groups ----

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = frames.peek();
        Group found = null;
        for (int i = 0; i < parent.oldChildren.size(); i++) {
            Group g = parent.oldChildren.get(i);
            if (g.key == key && java.util.Objects.equals(g.dataKey, dataKey)) {
                found = g;
                parent.oldChildren.remove(i);
                break;
            }
        }
        boolean ins = parent.inserting || found == null;
        if (found == null) {
            found = new Group(key, dataKey);
        }
        parent.newChildren.add(found);
        int hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.push(new Frame(found, ins, hash, isNode, locals));
        inserting = ins;
        compoundKeyHash = hash;
        syncFields();
    }

    private void endGroup() {
        Frame f = frames.pop();
        finish(f);
        if (f.group.providedLocals != null) {
            locals = f.outerLocals;
        }
        Frame parent = frames.peek();
        inserting = parent.inserting;
        compoundKeyHash = parent.hash;
        syncFields();
    }

    private void finish(Frame f) {
        Group g = f.group;
        for (int i = g.slots.size() - 1; i >= f.cursor; i--) {
            composition.forget(g.slots.remove(i));
        }
        for (Group old : f.oldChildren) {
            composition.forgetGroup(old);
        }
        g.children = f.newChildren;
    }

    public ComposerImpl startRestartGroup(int key) {
        startGroup(key, null, false);
        return this;
    }

    /** The scope a restart block would be kept in; recomposition always runs the whole composition, so none is kept. */
    public F.s0_2 endRestartGroup() {
        endGroup();
        return null;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endMovableGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(-127, null, false);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Ends a group; end(true) ends a node's group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** The whole composition runs on every pass, so nothing is skipped. */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Frame f = frames.peek();
        f.cursor = f.group.slots.size();
        f.oldChildren.clear();
        f.newChildren.addAll(f.group.children);
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public boolean getInserting() {
        return inserting;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = frames.peek();
        if (f.inserting) {
            return EMPTY;
        }
        ArrayList<Object> slots = f.group.slots;
        int i = f.cursor++;
        return i < slots.size() ? slots.get(i) : EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = frames.peek();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(f.cursor++, value);
        } else {
            int i = f.cursor - 1;
            if (i >= 0 && i < slots.size()) {
                Object old = slots.set(i, value);
                if (old != value) {
                    composition.forget(old);
                }
            } else {
                while (slots.size() < f.cursor) {
                    slots.add(EMPTY);
                }
                slots.add(value);
                f.cursor = slots.size();
            }
        }
        composition.remembered(value);
    }

    /** Compares value with the one stored at this position, stores it and tells whether it differs. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startReusableNode() {
        startGroup(125, null, true);
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode(Object factory) {
        LayoutNode node = LayoutNode.create(factory);
        frames.peek().group.node = node;
        attach(node);
    }

    public void useNode() {
        Group g = frames.peek().group;
        if (g.node == null) {
            g.node = new LayoutNode();
        }
        attach(g.node);
    }

    private void attach(LayoutNode node) {
        node.clearChildren();
        nodes.peek().addChild(node);
        nodes.push(node);
    }

    public void endNode() {
        nodes.pop();
        endGroup();
    }

    /** Updater.set: hands value to the current node through a node setter. */
    public void apply(Object setter, Object value) {
        LayoutNode.set(nodes.peek(), setter, value);
    }

    /** The node being composed (the root node outside any node group). */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    // ---- composition locals ----

    public F.n0_2 getCurrentCompositionLocalMap() {
        return (F.n0_2) locals;
    }

    public F.n0_2 currentCompositionLocalMap() {
        return (F.n0_2) locals;
    }

    public Object consume(Object local) {
        return locals.read((CompositionLocal) local);
    }

    /** Starts a group whose content sees the provided values. */
    public void startProviders(Object[] values) {
        startGroup(201, null, false);
        CompositionLocalMap map = locals.plus(values);
        frames.peek().group.providedLocals = map;
        locals = map;
    }

    public void endProviders() {
        endGroup();
    }

    // ---- effects ----

    /** The composition the composer belongs to. */
    public Composition getComposition() {
        return composition;
    }

    public void recordSideEffect(Runnable effect) {
        composition.sideEffect(effect);
    }

    public kotlinx.coroutines.CoroutineScope effectScope() {
        return composition.effectScope();
    }
}
