// Stand-in for Jetpack Compose's VisualTransformation.None under the name visual.VisualTransformations (NONE).
package visual;

public final class VisualTransformations {
    private VisualTransformations() {
    }

    public static final VisualTransformation NONE = new VisualTransformation() {
    };
}
