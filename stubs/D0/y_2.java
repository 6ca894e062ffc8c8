// Stand-in for Jetpack Compose's FontWeight under the name D0.y_2 (k = Medium, l_3 = Bold); the weights are
// androidx.compose.ui.text.font.FontWeight.
package D0;

public interface y_2 {
    androidx.compose.ui.text.font.FontWeight k = androidx.compose.ui.text.font.FontWeight.of(500);
    androidx.compose.ui.text.font.FontWeight l_3 = androidx.compose.ui.text.font.FontWeight.of(700);
}
