package callbacks;

/** A switch's click: hands the opposite of its checked value to onChange. */
public final class ToggleCallback implements app.task.Supplier {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean checked;

    public ToggleCallback(int kind, kotlin.jvm.functions.Function1 onChange, boolean checked) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public Object get() {
        onChange.invoke(Boolean.valueOf(!checked));
        return kotlin.Unit.INSTANCE;
    }
}
