// Stand-in for Jetpack Compose's Dialog side-effect lambda under the name content.DialogUpdate(wrapper,
// onDismissRequest, properties, layoutDirection, kind): hands the newest arguments to the dialog window.
package content;

public final class DialogUpdate implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final window.DialogWrapper wrapper;
    private final Object onDismissRequest;
    private final window.DialogSettings properties;
    private final unit.Direction direction;

    public DialogUpdate(window.DialogWrapper wrapper, Object onDismissRequest, window.DialogSettings properties,
            unit.Direction direction, int kind) {
        this.wrapper = wrapper;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.direction = direction;
    }

    @Override
    public kotlin.Unit invoke() {
        wrapper.updateParameters(onDismissRequest, properties, direction);
        return kotlin.Unit.INSTANCE;
    }
}
