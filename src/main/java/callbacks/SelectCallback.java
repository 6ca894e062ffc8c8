/*
 * get hands the stored key, unchanged and possibly null, to onSelect and returns Unit, so calling
 * the same callback twice repeats the selection.
 */
package callbacks;

/** A choice list cell's click: selects the cell's key. */
public final class SelectCallback implements app.task.Supplier {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int kind;
    public final Object key;

    public SelectCallback(kotlin.jvm.functions.Function1 onSelect, int kind, Object key) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object get() {
        onSelect.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
