// Stand-in for Jetpack Compose's node setter type (Function2<ComposeUiNode, T, Unit>) under the name p0.h_2; the setters are androidx.compose.ui.node.NodeSetter.
package p0;

public interface h_2 {
}
