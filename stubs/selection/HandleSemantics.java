// Stand-in for Jetpack Compose's selection-handle semantics block under the name selection.HandleSemantics(
// offsetProvider, isStartHandle, pointsLeft); semantics pass through the stand-in.
package selection;

public final class HandleSemantics implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public HandleSemantics(OffsetProvider offsetProvider, boolean isStartHandle, boolean pointsLeft) {
    }

    @Override
    public kotlin.Unit invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
