// Stand-in for Jetpack Compose's InfiniteRepeatableSpec under the name animation.RepeatableSpec:
// new RepeatableSpec(animation, repeatMode, mask) (inert).
package animation;

public class RepeatableSpec implements AnimationSpec {
    public RepeatableSpec(Object animation, int repeatMode, int mask) {
    }
}
