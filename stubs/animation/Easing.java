// Stand-in for Jetpack Compose's Easing type under the name animation.Easing (inert).
package animation;

public interface Easing {
}
