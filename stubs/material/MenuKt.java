// Stand-in for Jetpack Compose material3's DropdownMenu under the name material.MenuKt: dropdownMenu(expanded,
// onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
// shadowElevation, border, content, composer, changed, changed1) shows the menu inline while expanded: a Menu
// node (its onDismissRequest runs on back) whose content gets the column scope.
package material;

public final class MenuKt {
    private MenuKt() {
    }

    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, Object composer, int changed, int changed1) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(-1344591185);
        if (expanded) {
            androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.withContent(composer, "Menu", modifier, content);
            n.onDismiss = onDismissRequest;
        }
        c.end(false);
    }
}
