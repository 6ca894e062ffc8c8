// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name node.NodeHelpers.applyKeyHash.
package node;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }

    /** MutableVector.removeLast of a node stack, or null when there is none or it is empty. */
    public static ui.ModifierNode pop(collection.NodeVector stack) {
        return stack == null || stack.isEmpty() ? null : (ui.ModifierNode) stack.removeLast();
    }

    /** requireCoordinates(node): the stand-in lays nothing out, so a node has no coordinates. */
    public static Object requireCoordinates(Object node) {
        return null;
    }

    /** findNearestAncestor(node, key): the stand-in builds no modifier chains, so there is none. */
    public static Object findAncestor(Object node, Object key) {
        return null;
    }
}
