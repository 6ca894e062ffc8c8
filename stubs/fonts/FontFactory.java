// Stand-in for Compose's Font(resId, weight, style) builder ($default form: bit 4 of the mask leaves the style
// normal) under the name fonts.FontFactory. Minimal; the Compose stand-in may take it over.
package fonts;

public final class FontFactory {
    private FontFactory() {}

    public static FontSpec create(int resId, FontWeight weight, int style, int mask) {
        return new FontSpec(resId, weight, (mask & 4) != 0 ? 0 : style);
    }
}
