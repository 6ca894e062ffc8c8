// Stand-in for Jetpack Compose's SpringSpec under the name animation.SpringSpec (inert).
package animation;

public class SpringSpec implements AnimationSpec {
}
