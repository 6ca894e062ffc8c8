/*
 * Defines the app's text styles as static TextStyle constants; the sized styles are built once in
 * the static initializer from pairs of numbers packed by BaseEncoder.packIntAsLong. createStyle
 * builds a style from such a pair, a weight and a family, and createDefaultStyle supplies weight h
 * and the Lato family for the body and label sizes. Field aliases and getters hand out these same
 * instances. Java runs static initializers in textual order, so the aliases must stay below the
 * static block or they would read null.
 */
package app.ui2;

import app.packs.BaseEncoder;
import D0.FontFamily;
import D0.FontWeight;
import D0.GenericFontFamily;
import theme.FontCatalog;
import y0.TextStyle;

public abstract class TextStyles {
    public static final long letterSpacing;
    public static final TextStyle bodyLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;

    public static final TextStyle bodyExtraLarge;

    public static final TextStyle labelMedium;

    public static final TextStyle bodySmall;

    public static final TextStyle bodyMedium;

    public static final TextStyle labelSmall;

    public static final TextStyle caption;

    public static final TextStyle titleSmall;

    /** The platform's monospace family (FontFamily.Monospace), for monospace texts. */
    public static final FontFamily monoFamily = FontFamily.Monospace;

    static {
        // Default styles rise in step from caption at 10 over 14 to bodyExtraLarge at 18 over 28.
        caption = createDefaultStyle(BaseEncoder.packIntAsLong(10), BaseEncoder.packIntAsLong(14));
        bodySmall = createDefaultStyle(BaseEncoder.packIntAsLong(11), BaseEncoder.packIntAsLong(14));
        bodyMedium = createDefaultStyle(BaseEncoder.packIntAsLong(12), BaseEncoder.packIntAsLong(16));
        labelLarge = createDefaultStyle(BaseEncoder.packIntAsLong(13), BaseEncoder.packIntAsLong(18));
        labelMedium = createDefaultStyle(BaseEncoder.packIntAsLong(14), BaseEncoder.packIntAsLong(20));
        labelSmall = createDefaultStyle(BaseEncoder.packIntAsLong(15), BaseEncoder.packIntAsLong(23));
        bodyLarge = createDefaultStyle(BaseEncoder.packIntAsLong(16), BaseEncoder.packIntAsLong(24));
        bodyExtraLarge = createDefaultStyle(BaseEncoder.packIntAsLong(18), BaseEncoder.packIntAsLong(28));
        titleMedium = createStyle(BaseEncoder.packIntAsLong(32), BaseEncoder.packIntAsLong(35), FontWeight.k, FontCatalog.titilliumFamily);
        // These locals hold the weight and family reused by the Titillium styles that follow.
        long packIntAsLong = BaseEncoder.packIntAsLong(20);
        long packIntAsLong2 = BaseEncoder.packIntAsLong(25);
        FontWeight fontWeight = FontWeight.k;
        GenericFontFamily genericFontFamily = FontCatalog.titilliumFamily;
        titleLarge = createStyle(packIntAsLong, packIntAsLong2, fontWeight, genericFontFamily);
        headlineSmall = createStyle(BaseEncoder.packIntAsLong(26), BaseEncoder.packIntAsLong(30), fontWeight, genericFontFamily);
        titleSmall = createStyle(BaseEncoder.packIntAsLong(22), BaseEncoder.packIntAsLong(26), fontWeight, genericFontFamily);
        headlineMedium = createStyle(BaseEncoder.packIntAsLong(20), BaseEncoder.packIntAsLong(26), fontWeight, genericFontFamily);
        long packIntAsLong3 = BaseEncoder.packIntAsLong(12);
        long packIntAsLong4 = BaseEncoder.packIntAsLong(16);
        // headlineLarge calls the TextStyle constructor directly so it can pass a packFloatBits
        // value, where createStyle passes zero, and its own trailing int.
        headlineLarge = new TextStyle(0L, packIntAsLong3, fontWeight, genericFontFamily, BaseEncoder.packFloatBits(8589934592L, (float) 0.1d), 0, packIntAsLong4, 16645977);
        // displaySmall and displayMedium use weight j instead of k, at 14 over 20 and 12 over 16.
        displaySmall = createStyle(BaseEncoder.packIntAsLong(14), BaseEncoder.packIntAsLong(20), FontWeight.j, genericFontFamily);
        displayMedium = createStyle(BaseEncoder.packIntAsLong(12), BaseEncoder.packIntAsLong(16), FontWeight.j, genericFontFamily);
        // Same packing call as headlineLarge's value, but with 0.
        letterSpacing = BaseEncoder.packFloatBits(8589934592L, 0);
    }

    // The styles the screens name by their use (set after the styles above).
    public static final TextStyle small = bodySmall;
    public static final TextStyle body = bodyMedium;
    public static final TextStyle label = labelLarge;
    public static final TextStyle emphasis = labelMedium;
    public static final TextStyle badge = bodySmall;
    /**
     * DEFAULT and body refer to the same bodyMedium instance, just as small and badge share
     * bodySmall.
     */
    public static final TextStyle DEFAULT = bodyMedium;

    public static TextStyle getBodyMedium() {
        return bodyMedium;
    }

    public static TextStyle getBodySmall() {
        return bodySmall;
    }

    public static TextStyle getLabelLarge() {
        return labelLarge;
    }

    public static TextStyle getLabelMedium() {
        return labelMedium;
    }

    public static TextStyle getLabelSmall() {
        return labelSmall;
    }

    /**
     * Fixes weight h and the Lato family, leaving only the two packed numbers to the caller.
     */
    public static TextStyle createDefaultStyle(long j, long j2) {
        return createStyle(j, j2, FontWeight.h, FontCatalog.latoFamily);
    }

    /**
     * j and j2 take the two packed numbers from each caller; the other long slots get zero and the
     * last int is a fixed mask.
     */
    public static TextStyle createStyle(long j, long j2, FontWeight fontWeight, FontFamily fontFamily) {
        return new TextStyle(0L, j, fontWeight, fontFamily, 0L, 0, j2, 16646105);
    }
}
