// Stand-in for Jetpack Compose's InfiniteTransition.TransitionAnimationState under the name
// animation.TransitionState: new TransitionState(transition, initial, target, spec); valueState holds the
// initial value (the stand-in does not animate).
package animation;

public class TransitionState {
    public final F.c0_2 valueState;

    public TransitionState(Object transition, Object initialValue, Object targetValue, Object spec) {
        valueState = F.d_2.J(initialValue, F.W_2.i);
    }

    public Object getValue() {
        return valueState.getValue();
    }
}
