// Stand-in for Jetpack Compose's VisualTransformation type under the name visual.VisualTransformation.
package visual;

public interface VisualTransformation {
}
