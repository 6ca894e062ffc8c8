/*
 * Holds the fixed accent list and a lookup from an accent's main color string to one palette per
 * ThemeMode, plus color math on "#rrggbb" strings. parseRgb splits a string into three 0-255
 * channels, and relativeLuminance, mixColors and toRgba all build on it. contrastRatio compares
 * two luminances, and adjustToContrast mixes and measures repeatedly until a contrast target is
 * met. Both tables are built once in the static initializer.
 */
package theme;

import app.repo.Joiner;

import J2.Intrinsics;

import R2.p_2;

import k2.a_2;

import v2.Pair;

import kotlin.collections.CollectionsKt;
import w2.MapsKt;
import w2.m_2;
import w2.t_2;

import java.util.ArrayList;
import java.util.List;

public abstract class Colors {
    /**
     * Ten Accent entries in a fixed order, each with a distinct key and value.
     */
    public static final List accents;
    /**
     * Map from an accent's value string to a map of ThemeMode to Palette. Only three accents have
     * entries, each with Light, Dark and Black palettes, so lookups for the other seven find
     * nothing.
     */
    public static final Object themes;

    static {
        m_2.J(new String[]{"auto", "light", "dark", "black"});
        accents = m_2.J(new Accent[]{new Accent("red", "Rouge", "#e5484d", "#ff6b5b", "#c41f3a"), new Accent("pink", "Rose", "#d6409f", "#f472c4", "#b02a86"), new Accent("violet", "Violet", "#8e4ec6", "#b07cf0", "#6a33b0"), new Accent("indigo", "Indigo", "#3e63dd", "#5b8cff", "#3e3bd6"), new Accent("blue", "Bleu", "#0090ff", "#4cc3ff", "#0067e0"), new Accent("teal", "Turquoise", "#12a594", "#2ec4a9", "#0b7266"), new Accent("green", "Vert", "#30a46c", "#5fd08f", "#1f7a50"), new Accent("lime", "Citron", "#bdee63", "#dcf98a", "#7fb52e"), new Accent("amber", "Ambre", "#ffc53d", "#ffe066", "#d9a400"), new Accent("orange", "Orange", "#f76b15", "#ffa733", "#ef5f0e")});
        ThemeMode light = ThemeMode.Light;
        // Across the three accents only the Dark palettes set a shadow; the Light and Black
        // palettes pass null.
        Pair redLight = new Pair(light, new Palette("#f9f1f1", "#fffcfc", "#f3e8e9", "#e4d8db", "#f3e8e9", "#736068", "#2c1d20", "#b3202f", "#ffffff", "#ff6b5b", "#c41f3a", null));
        ThemeMode dark = ThemeMode.Dark;
        Pair redDark = new Pair(dark, new Palette("#1f0f12", "#2a181b", "#351f22", "#4f2a2e", "#432327", "#a898a1", "#f9f5f5", "#ff8a85", "#2a1215", "#ff8f80", "#e8405a", "rgba(255,95,90,0.18)"));
        ThemeMode black = ThemeMode.Black;
        Pair red = new Pair("#e5484d", MapsKt.mapOf(new Pair[]{redLight, redDark, new Pair(black, new Palette("#000000", "#000000", "#100505", "#311e21", "#100505", "#a59ca4", "#faf6f7", "#ff8a85", "#000000", "#ff8f80", "#e8405a", null))}));
        Pair orangeLight = new Pair(light, new Palette("#faf4ef", "#fffdfc", "#f4ece6", "#e5dcd7", "#f4ece6", "#746763", "#2e231b", "#9a4a00", "#ffffff", "#ffa733", "#ef5f0e", null));
        Pair orangeDark = new Pair(dark, new Palette("#20150d", "#2c1f15", "#37271b", "#523822", "#452f1e", "#a99e9c", "#faf6f3", "#ffb44d", "#2c1c0e", "#ffc061", "#ff7d26", "rgba(255,170,60,0.18)"));
        Pair orange = new Pair("#f76b15", MapsKt.mapOf(new Pair[]{orangeLight, orangeDark, new Pair(black, new Palette("#000000", "#000000", "#110902", "#32251b", "#110902", "#a69fa2", "#faf8f6", "#ffb44d", "#000000", "#ffc061", "#ff7d26", null))}));
        Pair tealLight = new Pair(light, new Palette("#eef6f5", "#fbfefd", "#e4eeee", "#d3dfe0", "#e4eeee", "#596b71", "#172627", "#0e7c6f", "#ffffff", "#2ec4a9", "#0b7266", null));
        Pair tealDark = new Pair(dark, new Palette("#0a1919", "#102322", "#172e2d", "#21403d", "#1b3634", "#93a6a8", "#eef7f5", "#4fd1bd", "#062120", "#4fe0c4", "#17a08f", "rgba(79,224,196,0.16)"));
        themes = MapsKt.mapOf(new Pair[]{red, orange, new Pair("#12a594", MapsKt.mapOf(new Pair[]{tealLight, tealDark, new Pair(black, new Palette("#000000", "#000000", "#0b1615", "#1b2b2a", "#132221", "#90a1a7", "#f1f7f6", "#41b7a9", "#000000", "#4fe0c4", "#17a08f", null))}))});
    }

    /**
     * The result runs from 1 for equal luminances up to 21 for black against white, since (1 +
     * 0.05) / (0 + 0.05) = 21. Argument order does not matter because max and min are taken.
     */
    public static double contrastRatio(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        double firstLuminance = relativeLuminance(first);
        double secondLuminance = relativeLuminance(second);
        return (Math.max(firstLuminance, secondLuminance) + 0.05d) / (Math.min(firstLuminance, secondLuminance) + 0.05d);
    }

    /**
     * Each channel is linearized with the sRGB transfer curve and then weighted, so the result
     * spans 0 for black to 1 for white, where 0.2126 + 0.7152 + 0.0722 = 1.
     */
    public static double relativeLuminance(String color) {
        int[] rgb = parseRgb(color);
        ArrayList channels = new ArrayList(rgb.length);
        for (int i : rgb) {
            double value = ((double) i) / 255.0d;
            // Channel 255 gives 1.0, and (1.0 + 0.055) / 1.055 raised to 2.4 stays 1.0; channel 0
            // gives 0 through the linear branch.
            channels.add(Double.valueOf(value <= 0.04045d ? value / 12.92d : Math.pow((value + 0.055d) / 1.055d, 2.4d)));
        }
        return ((((Number) channels.get(0)).doubleValue() * 0.2126d) + (((Number) channels.get(1)).doubleValue() * 0.7152d)) + (((Number) channels.get(2)).doubleValue() * 0.0722d);
    }

    /**
     * Linear blend per channel, where fraction 0 yields first and 1 yields second. Example: a
     * channel going from 0x00 toward 0xff at 0.5 gives 127.5, which rounds to 128 and is written
     * 80.
     */
    public static String mixColors(double fraction, String first, String second) {
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        int[] from = parseRgb(first);
        int[] to = parseRgb(second);
        double[] mixed = new double[3];
        for (int i = 0; i < 3; i++) {
            mixed[i] = (((double) (to[i] - from[i])) * fraction) + ((double) from[i]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Each channel clamped to 0..255 as two lowercase hex digits
            String hex = Long.toString(Math.round(Math.min(255.0d, Math.max(0.0d, mixed[i]))), 16);
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            sb.append(p_2.O0(hex, 2));
        }
        return Joiner.concat("#", sb.toString());
    }

    /**
     * If color already meets minRatio it is returned exactly as given. Otherwise the first step
     * mixes at fraction 0, which reproduces color, and later steps mix at 0.02, 0.04 and so on.
     * The first mix that reaches minRatio is returned; if none does, the last mix tried, close to
     * target, is returned.
     */
    public static String adjustToContrast(String color, String target, String background, double minRatio) {
        Intrinsics.checkNotNullParameter(color, "c");
        Intrinsics.checkNotNullParameter(background, "bg");
        // Moves the color toward target in steps of 0.02 until the contrast is reached
        double fraction = 0.0d;
        String result = color;
        while (fraction <= 1.0d && contrastRatio(result, background) < minRatio) {
            result = mixColors(fraction, color, target);
            fraction += 0.02d;
        }
        return result;
    }

    /**
     * Needs hex digits at positions 1 to 6 and ignores anything after them. A shorter string
     * throws StringIndexOutOfBoundsException and a non-hex digit throws NumberFormatException.
     * Example: "#ff8000" gives [255, 128, 0].
     */
    public static int[] parseRgb(String color) {
        // Offsets of the red, green and blue digits in "#rrggbb"
        int[] offsets = {1, 3, 5};
        ArrayList values = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            int offset = offsets[i];
            String substring = color.substring(offset, offset + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            values.add(Integer.valueOf(Integer.parseInt(substring, 16)));
        }
        return CollectionsKt.toIntArray(values);
    }

    /**
     * Example: alpha 0.5 with "#ff8000" gives rgba(255,128,0,0.5).
     */
    public static String toRgba(double alpha, String color) {
        String alphaText;
        Intrinsics.checkNotNullParameter(color, "c");
        int[] rgb = parseRgb(color);
        int length = rgb.length;
        List list;
        if (length != 0) {
            if (length != 1) {
                ArrayList values = new ArrayList(rgb.length);
                list = values;
                for (int i : rgb) {
                    values.add(Integer.valueOf(i));
                }
            } else {
                list = a_2.t(rgb[0]);
            }
        } else {
            list = t_2.d;
        }
        StringBuilder sb = new StringBuilder("rgba(");
        sb.append(((Number) list.get(0)).intValue());
        sb.append(",");
        sb.append(((Number) list.get(1)).intValue());
        sb.append(",");
        sb.append(((Number) list.get(2)).intValue());
        sb.append(",");
        // Whole alphas print without a decimal, so 1.0 becomes 1 while 0.18 stays 0.18. Infinities
        // and NaN fail this test and go through String.valueOf.
        if (alpha == Math.floor(alpha) && !Double.isInfinite(alpha)) {
            alphaText = String.valueOf((long) alpha);
        } else {
            alphaText = String.valueOf(alpha);
        }
        sb.append(alphaText);
        sb.append(")");
        return sb.toString();
    }
}
