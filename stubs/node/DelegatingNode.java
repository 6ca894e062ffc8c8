// Stand-in for Jetpack Compose's DelegatingNode under the name node.DelegatingNode: a modifier node with
// delegates (the first is delegate, the rest follow through child).
package node;

public class DelegatingNode extends ui.ModifierNode {
    public ui.ModifierNode delegate;
}
