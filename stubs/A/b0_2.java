// Stand-in for Jetpack Compose foundation's TextFieldSelectionManager under its obfuscated name A.b0_2:
// n = set the handle state; a = updateSelection(manager, value, position, isStartHandle, isStartOfSelection,
// adjustment, isTouchBasedSelection), the selection that results. The stand-in's text fields have no gestures: the
// selection stays as the value holds it.
package A;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public class b0_2 {
    public w.L_2 handleState;

    public void n(w.L_2 state) {
        handleState = state;
    }

    public static TextRange a(b0_2 manager, TextFieldValue value, Offset position, boolean isStartHandle,
                              boolean isStartOfSelection, s_2 adjustment, boolean isTouchBasedSelection) {
        return new TextRange(value.getSelection());
    }
}
