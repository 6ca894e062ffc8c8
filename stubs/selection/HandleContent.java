// Stand-in for Jetpack Compose's selection-handle popup content under the name selection.HandleContent(viewConfiguration,
// minTouchSize, pointsLeft, modifier, offsetProvider): one "SelectionHandle" node.
package selection;

public final class HandleContent implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Object modifier;

    public HandleContent(Object viewConfiguration, long minTouchSize, boolean pointsLeft, Object modifier,
            OffsetProvider offsetProvider) {
        this.modifier = modifier;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        androidx.compose.ui.node.Emit.leaf(composer, "SelectionHandle", modifier);
        return kotlin.Unit.INSTANCE;
    }
}
