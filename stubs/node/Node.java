// Stands in for Compose's DelegatableNode (the interface of Modifier nodes) under the name node.Node, as the in-tree
// reactive.StateSink extends it (Compose is not on the class path); it has no members here.
package node;

public interface Node {
}
