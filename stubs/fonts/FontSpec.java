// Stand-in for Compose's Font (a font resource with its weight and style) under the name fonts.FontSpec. Minimal;
// the Compose stand-in may take it over.
package fonts;

public final class FontSpec {
    public final int resId;
    public final FontWeight weight;
    /** 0 normal, 1 italic. */
    public final int style;

    public FontSpec(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
