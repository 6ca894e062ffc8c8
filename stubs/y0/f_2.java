// Stand-in for Jetpack Compose's AnnotatedString type under the name y0.f_2 (see
// androidx.compose.ui.text.AnnotatedString).
package y0;

public interface f_2 {
}
