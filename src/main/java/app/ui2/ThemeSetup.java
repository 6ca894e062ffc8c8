package app.ui2;

import theme.ThemeMode;
import theme.ThemeValues;

/**
 * The app's colour set as the shared components read it from the theme local (text, textMuted, surface,
 * primary, danger, outline, …). Every instance is a {@link ShareTheme}: the screens read the same colours
 * under ShareTheme's names. Colours are packed Compose colour values built from the theme's hex strings.
 */
public class ThemeSetup {
    public final boolean dark;
    public final boolean isDark;
    /** Shadows under selected and pressed elements are left out in the dark themes. */
    public final boolean reducedShadows;
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long surfacePressed;
    public final long card;
    public final long outline;
    public final long divider;
    public final long text;
    public final long textMuted;
    public final long primary;
    public final long accent;
    public final long onPrimary;
    public final long highlight;
    public final long indicator;
    public final long selectionRing;
    public final long segmentBackground;
    public final long segmentSelected;
    public final long gradientStart;
    public final long gradientEnd;
    public final long shadow;
    public final long danger;
    public final long toastBackground;
    public final long onToast;
    /** The accent gradient (gradientStart to gradientEnd) behind primary buttons and checked switches. */
    public final graphics.LinearGradient primaryBrush;
    /** The accent gradient of progress bars. */
    public final graphics.LinearGradient progressBrush;

    protected ThemeSetup(ThemeValues v, ThemeMode mode) {
        dark = mode != ThemeMode.Light;
        isDark = dark;
        reducedShadows = dark;
        background = color(v.background);
        surface = color(v.surface);
        surfaceVariant = color(v.chip);
        surfacePressed = color(v.hover);
        card = color(v.surface);
        outline = color(v.border);
        divider = color(v.border);
        text = color(v.text);
        textMuted = color(v.muted);
        primary = color(v.ink);
        accent = color(v.ink);
        onPrimary = color(v.onInk);
        highlight = color(v.ink);
        indicator = color(v.ink);
        selectionRing = color(v.ring);
        segmentBackground = color(v.chip);
        segmentSelected = color(v.soft);
        gradientStart = color(v.gradientStart);
        gradientEnd = color(v.gradientEnd);
        shadow = color(v.glow);
        danger = color(v.danger);
        toastBackground = color(v.toastBg);
        onToast = color(v.toastText);
        primaryBrush = gradient(gradientStart, gradientEnd);
        progressBrush = gradient(gradientStart, gradientEnd);
    }

    private static graphics.LinearGradient gradient(long start, long end) {
        return new graphics.LinearGradient(java.util.Arrays.asList(new graphics.Color(start), new graphics.Color(end)),
                0L, androidx.compose.ui.geometry.Geometry.pack(Float.POSITIVE_INFINITY, 0f), 0);
    }

    /** A packed colour from "#rrggbb" (opaque) or "rgba(r,g,b,a)". */
    public static long color(String css) {
        String s = css.trim();
        if (s.startsWith("rgba(")) {
            String[] parts = s.substring(5, s.length() - 1).split(",");
            long a = Math.round(Double.parseDouble(parts[3].trim()) * 255) & 0xff;
            long r = Long.parseLong(parts[0].trim()) & 0xff;
            long g = Long.parseLong(parts[1].trim()) & 0xff;
            long b = Long.parseLong(parts[2].trim()) & 0xff;
            return theme.StringResources.colorFromArgb((a << 24) | (r << 16) | (g << 8) | b);
        }
        int[] rgb = theme.Colors.parseRgb(s);
        return theme.StringResources.colorFromArgb(0xff000000L | ((long) rgb[0] << 16) | ((long) rgb[1] << 8) | rgb[2]);
    }
}
