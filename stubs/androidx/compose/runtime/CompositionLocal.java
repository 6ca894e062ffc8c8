// Stand-in for Jetpack Compose's CompositionLocal (androidx.compose.runtime): a value composables read
// from the nearest provider above them, or from its default factory.
package androidx.compose.runtime;

public abstract class CompositionLocal {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    protected CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider sets one (the default factory runs once). */
    public synchronized Object defaultValue() {
        if (!hasDefault) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal not present");
            }
            defaultValue = Lambdas.invoke(defaultFactory);
            hasDefault = true;
        }
        return defaultValue;
    }

    /** The value as read by a composable composing now. */
    public Object getCurrent(Object composer) {
        return ((Composer) composer).consume(this);
    }
}
