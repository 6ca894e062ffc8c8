// Stand-in for Jetpack Compose's FontWeight under the name D0.FontWeight (h = Normal, k = Medium, j = SemiBold); the weights are
// androidx.compose.ui.text.font.FontWeight.
package D0;

public interface FontWeight {
    androidx.compose.ui.text.font.FontWeight h = androidx.compose.ui.text.font.FontWeight.of(400);
    androidx.compose.ui.text.font.FontWeight k = androidx.compose.ui.text.font.FontWeight.of(500);
    androidx.compose.ui.text.font.FontWeight j = androidx.compose.ui.text.font.FontWeight.of(600);
}
