// Stand-in for Compose's FontFamily built from a list of fonts (FontListFontFamily) under the name fonts.FontSet.
// A family of every font family type name the tree uses.
package fonts;

import java.util.List;

public class FontSet implements D0.FontFamily, D0.GenericFontFamily, FontFamily {
    public final List<FontSpec> fonts;

    public FontSet(List<FontSpec> fonts) {
        this.fonts = fonts;
    }
}
