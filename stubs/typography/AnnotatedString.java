// Stand-in for Jetpack Compose's AnnotatedString type under the name typography.AnnotatedString (see
// androidx.compose.ui.text.AnnotatedString).
package typography;

public interface AnnotatedString {
}
