// Stand-in for Jetpack Compose's TweenSpec under the name animation.TweenSpec (inert).
package animation;

public class TweenSpec implements AnimationSpec {
}
