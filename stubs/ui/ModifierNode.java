// Stand-in for Jetpack Compose's Modifier.Node under the name ui.ModifierNode: a node of a layout node's modifier
// chain (kind bits of itself and of the nodes after it, the next node, its delegating owner node, attachment).
// The stand-in builds no modifier chains; the type is here for the code that walks them.
package ui;

public class ModifierNode {
    public int kinds;
    public int childKinds;
    public ModifierNode child;
    public ModifierNode node = this;
    public boolean attached;
}
