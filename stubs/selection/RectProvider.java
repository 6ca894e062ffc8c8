// Stand-in for Jetpack Compose's bringIntoView rect lambda under the name selection.RectProvider(bounds, kind,
// coordinates): the bounds to bring into view.
package selection;

public final class RectProvider implements kotlin.jvm.functions.Function0<Object> {
    private final shapes.Bounds bounds;

    public RectProvider(shapes.Bounds bounds, int kind, Object coordinates) {
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds;
    }
}
