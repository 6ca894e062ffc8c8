// Stand-in for Jetpack Compose's PasswordVisualTransformation under the name visual.PasswordTransformation
// (the tree prints the field as a password).
package visual;

public class PasswordTransformation implements VisualTransformation {
}
