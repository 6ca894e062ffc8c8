package app.ui2;

import java.util.Map;
import theme.Accent;
import theme.Colors;
import theme.Palette;
import theme.ThemeMode;
import theme.ThemeValues;

/**
 * Makes the {@link ShareTheme} of a theme mode and an accent colour (ShareTheme.Companion). The accents with
 * palettes of their own in {@link Colors#themes} use them; every other accent gets the neutral palette of the
 * mode, with the accent made readable on its surface as the ink.
 */
public final class ThemeFactory {
    public static ShareTheme create(ThemeMode mode, String accentHex) {
        return new ShareTheme(values(mode, accentHex), mode);
    }

    /** The theme's colours as hex (or rgba) strings. */
    public static ThemeValues values(ThemeMode mode, String accentHex) {
        Accent accent = AccentParser.findAccent(accentHex);
        Map<?, ?> byMode = (Map<?, ?>) ((Map<?, ?>) Colors.themes).get(accent.value);
        Palette p = byMode == null ? null : (Palette) byMode.get(mode);
        if (p == null) {
            p = neutral(mode, accent);
        }
        boolean light = mode == ThemeMode.Light;
        String danger = light ? "#ce2c31" : "#ff8a85";
        String glow = p.shadow != null ? p.shadow : Colors.toRgba(light ? 0.25 : 0.18, p.gradientEnd);
        return new ThemeValues(p.background, p.background, p.surface, p.hover, p.border, p.chip, p.muted, p.text, p.ink,
                p.onInk, p.gradientStart, p.gradientEnd, Colors.toRgba(light ? 0.12 : 0.18, p.ink),
                Colors.toRgba(0.45, p.ink), glow, p.hover, Colors.toRgba(0.08, p.ink), danger,
                Colors.toRgba(0.4, danger), p.text, p.background, light ? Colors.mixColors(0.35, p.ink, "#ffffff") : p.ink);
    }

    /** The neutral palette of a mode, inked with the accent. */
    private static Palette neutral(ThemeMode mode, Accent accent) {
        String background;
        String surface;
        String hover;
        String border;
        String chip;
        String muted;
        String text;
        String shadow = null;
        if (mode == ThemeMode.Light) {
            background = "#f6f6f7";
            surface = "#ffffff";
            hover = "#ededef";
            border = "#dfdfe3";
            chip = "#efeff1";
            muted = "#6a6a74";
            text = "#1d1d22";
        } else if (mode == ThemeMode.Dark) {
            background = "#141417";
            surface = "#1c1c20";
            hover = "#28282e";
            border = "#34343b";
            chip = "#25252a";
            muted = "#a1a1aa";
            text = "#f4f4f6";
            shadow = Colors.toRgba(0.18, accent.value);
        } else {
            background = "#000000";
            surface = "#0c0c0e";
            hover = "#1a1a1e";
            border = "#26262b";
            chip = "#121215";
            muted = "#9d9da6";
            text = "#f7f7f8";
        }
        String target = mode == ThemeMode.Light ? "#000000" : "#ffffff";
        String ink = Colors.adjustToContrast(accent.value, target, surface, 3.0);
        String onInk = Colors.contrastRatio("#ffffff", ink) >= Colors.contrastRatio("#111111", ink) ? "#ffffff" : "#111111";
        return new Palette(background, surface, hover, border, chip, muted, text, ink, onInk, accent.gradientStart,
                accent.gradientEnd, shadow);
    }
}
