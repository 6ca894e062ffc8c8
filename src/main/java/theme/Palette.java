/*
 * Immutable set of twelve color strings for one accent in one ThemeMode, stored as the values of
 * Colors.themes.
 */
package theme;

import J2.Intrinsics;

/**
 * No equals or hashCode is declared, so two palettes with the same strings still compare by
 * identity.
 */
public final class Palette {
    public final String background;
    public final String surface;
    public final String hover;
    public final String border;
    public final String chip;
    public final String muted;
    public final String text;
    public final String ink;
    public final String onInk;
    public final String gradientStart;
    public final String gradientEnd;
    public final String shadow;

    /**
     * Every argument except background and shadow is null-checked. In Colors, shadow is null in
     * the Light and Black palettes and an rgba(...) string only in the Dark ones.
     */
    public Palette(String background, String surface, String hover, String border, String chip, String muted, String text, String ink, String onInk, String gradientStart, String gradientEnd, String shadow) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(hover, "hover");
        Intrinsics.checkNotNullParameter(border, "border");
        Intrinsics.checkNotNullParameter(chip, "chip");
        Intrinsics.checkNotNullParameter(muted, "muted");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(ink, "ink");
        Intrinsics.checkNotNullParameter(onInk, "onInk");
        Intrinsics.checkNotNullParameter(gradientStart, "g1");
        Intrinsics.checkNotNullParameter(gradientEnd, "g2");
        this.background = background;
        this.surface = surface;
        this.hover = hover;
        this.border = border;
        this.chip = chip;
        this.muted = muted;
        this.text = text;
        this.ink = ink;
        this.onInk = onInk;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.shadow = shadow;
    }
}
