// Stand-in for Jetpack Compose's easings under the name animation.Easings (LINEAR; inert).
package animation;

public final class Easings {
    private Easings() {
    }

    public static final Easing LINEAR = new Easing() {
    };
}
