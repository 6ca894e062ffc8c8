// Part of the Compose stand-in: the inner text field a BasicTextField hands its decoration box; composing
// it puts nothing in the tree (the TextField node itself shows the value).
package androidx.compose.foundation.text;

public final class InnerTextField implements I2.e {
    public static final InnerTextField INSTANCE = new InnerTextField();

    private InnerTextField() {
    }

    @Override
    public Object f(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
