// Stand-in for Jetpack Compose's FocusState (androidx.compose.ui.focus): what an onFocusChanged handler gets.
package androidx.compose.ui.focus;

public interface FocusState {
    boolean isFocused();
}
