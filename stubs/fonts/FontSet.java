// Stand-in for Compose's FontFamily built from a list of fonts (FontListFontFamily) under the name fonts.FontSet.
// Minimal; the Compose stand-in may take it over.
package fonts;

import java.util.List;

public class FontSet {
    public final List<FontSpec> fonts;

    public FontSet(List<FontSpec> fonts) {
        this.fonts = fonts;
    }
}
