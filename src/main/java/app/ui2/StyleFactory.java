/*
 * Supplies a new Color wrapping the constant Color.g on every get call, through one shared
 * instance.
 */
package app.ui2;

import Y.Color;
import app.task.Supplier;

public final class StyleFactory implements Supplier {
    public static final StyleFactory INSTANCE = new StyleFactory();

    @Override // app.task.Supplier
    public final Object get() {
        long j = Color.g;
        return new Color(j);
    }
}
