// Stand-in for Jetpack Compose's selection-handle draw block under the name selection.HandleDrawing(iconVisible,
// isLeft); the stand-in draws nothing.
package selection;

public final class HandleDrawing implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public HandleDrawing(Object iconVisible, boolean isLeft) {
    }

    @Override
    public kotlin.Unit invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
