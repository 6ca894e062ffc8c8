// Stand-in for Jetpack Compose's FontWeight under the name fonts.FontWeight: the weight constants the theme's
// font families use; the weights are androidx.compose.ui.text.font.FontWeight.
package fonts;

public interface FontWeight {
    androidx.compose.ui.text.font.FontWeight REGULAR = androidx.compose.ui.text.font.FontWeight.of(400);
    androidx.compose.ui.text.font.FontWeight SEMIBOLD = androidx.compose.ui.text.font.FontWeight.of(600);
    androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.of(700);
    androidx.compose.ui.text.font.FontWeight BLACK = androidx.compose.ui.text.font.FontWeight.of(900);
}
