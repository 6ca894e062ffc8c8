package app.ui2;

/** A text field's done (kind 0), go (1) or search (2) key action: runs the field's onDone, if it has one. */
public final class KeyActionCallback implements app.task.Transform {
    public final kotlin.jvm.functions.Function0 onDone;
    public final int kind;

    public KeyActionCallback(kotlin.jvm.functions.Function0 onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object apply(Object keyboardActionScope) {
        if (onDone != null) {
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
