// Stand-in for Jetpack Compose's DelegatableNode under the name node.AttachedNode.
package node;

public interface AttachedNode {
}
