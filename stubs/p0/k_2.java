// Stand-in for Jetpack Compose's ComposeUiNode under the name p0.k_2: c = its Companion (only
// null-checked by callers; the setters are androidx.compose.ui.node.NodeSetter).
package p0;

public final class k_2 {
    private k_2() {
    }

    public static final Object c = new Object();
}
