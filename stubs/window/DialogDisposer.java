// Stand-in for Jetpack Compose's Dialog disposable-effect lambda under the name window.DialogDisposer(wrapper, kind):
// shows the dialog, and disposes it when the effect leaves the composition.
package window;

public final class DialogDisposer implements kotlin.jvm.functions.Function1<Object, Object> {
    private final DialogWrapper wrapper;

    public DialogDisposer(DialogWrapper wrapper, int kind) {
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) wrapper::dispose;
    }
}
