// Stand-in for Jetpack Compose's DialogProperties under the name window.DialogSettings.
package window;

/**
 * Holds only the two dismiss flags, while Compose's DialogProperties also has securePolicy,
 * usePlatformDefaultWidth and decorFitsSystemWindows.
 */
public class DialogSettings {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogSettings(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    public DialogSettings() {
        this(true, true);
    }
}
