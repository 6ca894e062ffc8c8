// Stand-in for Jetpack Compose's SemanticsModifierNode under the name node.SemanticsCarrier.
package node;

public interface SemanticsCarrier {
    boolean mergesDescendants();
}
