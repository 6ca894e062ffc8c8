// Stand-in for Jetpack Compose's AnimationSpec type under the name animation.AnimationSpec (inert).
package animation;

public interface AnimationSpec {
}
