// Stands in for Jetpack Compose's FocusProperties (androidx.compose.ui.focus) under the name reactive.Pbkdf2Kdf, as
// reactive.ChangeListener (Compose's FocusPropertiesModifierNode) and reactive.ActionFunction kind 0 use it:
// setEnabled = the canFocus setter. The stand-in toolkit has no focus system; no caller implements it.
package reactive;

public interface Pbkdf2Kdf {
    void setEnabled(boolean enabled);
}
