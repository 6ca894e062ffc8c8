// Stand-in for Jetpack Compose material3's AlertDialog under its obfuscated holder C.I_2: a(onDismissRequest,
// confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor, titleColor,
// textColor, tonalElevation, properties, composer, changed, changed1, defaults) shows the dialog inline: a
// Dialog node (its onDismissRequest runs on back) holding the icon, title, text and the two buttons.
package C;

public final class I_2 {
    private I_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1, int defaults) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.begin(composer, "Dialog", modifier);
        n.onDismiss = onDismissRequest;
        for (Object slot : new Object[] {icon, title, text, dismissButton, confirmButton}) {
            if (slot != null) {
                androidx.compose.runtime.Lambdas.invoke(slot, composer, 0);
            }
        }
        androidx.compose.ui.node.Emit.end(composer);
    }
}
