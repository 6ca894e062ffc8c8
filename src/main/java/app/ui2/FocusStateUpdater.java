package app.ui2;

/** Keeps a text field's focused state up to date from its onFocusChanged events. */
public final class FocusStateUpdater implements app.task.Transform {
    public final androidx.compose.runtime.MutableState focused;
    public final int kind;

    public FocusStateUpdater(androidx.compose.runtime.MutableState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object apply(Object focusState) {
        focused.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) focusState).isFocused()));
        return kotlin.Unit.INSTANCE;
    }
}
