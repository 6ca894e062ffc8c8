// Stand-in for Jetpack Compose's Dialog content lambda under the name content.DialogContent(currentContent, kind): the
// newest content the dialog was called with (an updated state), composed.
package content;

public final class DialogContent implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final androidx.compose.runtime.State<?> currentContent;

    public DialogContent(androidx.compose.runtime.State<?> currentContent, int kind) {
        this.currentContent = currentContent;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        androidx.compose.runtime.Lambdas.invoke(currentContent.getValue(), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
