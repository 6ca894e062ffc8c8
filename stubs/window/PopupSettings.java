// Stand-in for Jetpack Compose's PopupProperties under the name window.PopupSettings(focusable, dismissOnBackPress,
// dismissOnClickOutside, securePolicy, excludeFromSystemGesture, clippingEnabled).
package window;

public final class PopupSettings {
    public final boolean focusable;
    public final boolean dismissOnBackPress;

    public PopupSettings(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
