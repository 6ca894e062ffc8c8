// Stand-in for Jetpack Compose's ComposeUiNode under the name app.ui.node.ComposeNodeCompanion: companion = its Companion (only
// null-checked by callers; the setters are androidx.compose.ui.node.NodeSetter).
package app.ui.node;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }

    public static final Object companion = new Object();
}
