// Stand-in for Jetpack Compose's BasicTextField under the name textinput.BasicTextFieldKt: basicTextField(value,
// onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
// minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed,
// changed1) puts a TextField node holding the value and the change handler; the decoration box (placeholder,
// label, icons) composes inside it around an empty inner field.
package textinput;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    public static void basicTextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Object composer, int changed, int changed1) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.begin(composer, "TextField", modifier);
        n.value = value;
        n.onValueChange = onValueChange;
        n.keyboardActions = keyboardActions;
        if (visualTransformation instanceof visual.PasswordTransformation) {
            n.note = "password";
        }
        if (decorationBox != null) {
            androidx.compose.runtime.Lambdas.invoke(decorationBox, androidx.compose.foundation.text.InnerTextField.INSTANCE,
                    composer, 0);
        }
        androidx.compose.ui.node.Emit.end(composer);
    }
}
