/*
 * Holds a fixed palette of named accent colors and helpers that check and parse "#rrggbb" strings
 * and compare colors perceptually. colorDistance converts both packed RGB ints with toOklab, which
 * first runs each channel through linearize, and then sums the squared differences of the three
 * components.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class AccentColors {

    public static final List<Pair<String, String>> ACCENTS = CollectionsKt.listOf(
            new Pair<>("Rouge",     "#e5484d"),
            new Pair<>("Rose",      "#d6409f"),
            new Pair<>("Violet",    "#8e4ec6"),
            new Pair<>("Indigo",    "#3e63dd"),
            new Pair<>("Bleu",      "#0090ff"),
            new Pair<>("Turquoise", "#12a594"),
            new Pair<>("Vert",      "#30a46c"),
            new Pair<>("Citron",    "#bdee63"),
            new Pair<>("Ambre",     "#ffc53d"),
            new Pair<>("Orange",    "#f76b15")
    );

    public static final AccentColorsCompanion Companion = new AccentColorsCompanion();

    /** Distance Oklab au carre entre deux couleurs RGB. */
    public static double colorDistance(int a, int b) {
        // Squared distance, not rooted, so it only suits ranking and thresholds; identical colors
        // give 0, and black against white gives about 1.0 because white maps to roughly L=1, a=0,
        // b=0.
        double[] la = toOklab(a);
        double[] lb = toOklab(b);
        double sum = 0;
        for (Iterator<Integer> it = new IntRange(0, 2).iterator(); it.hasNext(); ) {
            int i = it.next();
            double d = la[i] - lb[i];
            sum += d * d;
        }
        return sum;
    }

    /**
     * Needs exactly '#' plus six hex digits in either case, so "#fff" or a missing '#' is
     * rejected.
     */
    public static boolean isHexColor(String value) {
        if (value == null) return false;
        return Pattern.compile("^#[0-9a-fA-F]{6}$").matcher(value).matches();
    }

    public static int hexToInt(String hex) {
        // Strips an optional leading '#' and parses base 16, so "#0090ff" becomes 37119; text that
        // is not hex throws NumberFormatException.
        return Integer.parseInt(StringsKt.removePrefix(hex, "#"), 16);
    }

    public static double linearize(double c) {
        // sRGB decoding for a channel in 0..1, for example 0.5 becomes about 0.214.
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static double[] toOklab(int color) {
        // Shifts and masks read only the low 24 bits, so any alpha byte is ignored; the result is
        // {L, a, b}.
        double r = linearize(((color >> 16) & 0xff) / 255.0);
        double g = linearize(((color >> 8) & 0xff) / 255.0);
        double b = linearize((color & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[]{
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s
        };
    }

    public final List<Pair<String, String>> accents = ACCENTS;
}
