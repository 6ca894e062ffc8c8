// Stand-in for Compose's FontWeight (androidx.compose.ui.text.font) under the name fonts.FontWeight: the weight
// constants the theme's font families use. Minimal; the Compose stand-in may take it over.
package fonts;

public final class FontWeight {
    public static final FontWeight REGULAR = new FontWeight(400);
    public static final FontWeight SEMIBOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight BLACK = new FontWeight(900);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
