// Stand-in for Jetpack Compose's SemanticsNode under the name semantics.SemanticsTreeNode(outerNode, mergingEnabled,
// layoutNode, config).
package semantics;

public final class SemanticsTreeNode {
    public final Object outerNode;
    public final boolean mergingEnabled;
    public final node.TreeNode layoutNode;
    public final Object config;

    public SemanticsTreeNode(Object outerNode, boolean mergingEnabled, node.TreeNode layoutNode, Object config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}
