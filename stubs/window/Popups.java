// Stand-in for Jetpack Compose's Popup under the name window.Popups.popup(positionProvider, onDismissRequest,
// properties, content, composer, changed, defaults): the content composes in place, in a "Popup" node.
package window;

public final class Popups {
    private Popups() {
    }

    public static void popup(Object positionProvider, Object onDismissRequest, PopupSettings properties, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.begin(composer, "Popup", null);
        n.onDismiss = onDismissRequest;
        androidx.compose.runtime.Lambdas.invoke(content, composer, 0);
        androidx.compose.ui.node.Emit.end(composer);
    }
}
