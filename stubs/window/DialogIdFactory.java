// Stand-in for Jetpack Compose's dialog-id initializer (the saveable UUID of a Dialog) under the name
// window.DialogIdFactory.INSTANCE: a fresh random UUID.
package window;

public final class DialogIdFactory implements kotlin.jvm.functions.Function0<java.util.UUID> {
    public static final DialogIdFactory INSTANCE = new DialogIdFactory();

    private DialogIdFactory() {
    }

    @Override
    public java.util.UUID invoke() {
        return java.util.UUID.randomUUID();
    }
}
