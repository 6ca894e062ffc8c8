// Stand-in for Jetpack Compose's LayoutNode (as its modifier chain's owner) under the name node.TreeNode: its node
// chain's head and its semantics configuration. The stand-in builds no modifier chains.
package node;

public class TreeNode {
    /** The modifier node chain (NodeChain) of a layout node. */
    public static final class Chain {
        public ui.ModifierNode head = new ui.ModifierNode();
    }

    public final Chain chain = new Chain();
    public Object semanticsConfiguration;

    public Object semanticsSettings() {
        return semanticsConfiguration;
    }
}
