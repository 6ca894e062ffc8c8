package app.ui2;

import theme.ThemeMode;
import theme.ThemeValues;

/**
 * The app's colour set for one theme mode and accent, as the screens read it (accent, surfaceColor,
 * textColor, muted, …). It is made by {@link ThemeFactory#create} and provided to the whole UI through the
 * theme local; the shared components read the same colours under {@link ThemeSetup}'s names.
 */
public final class ShareTheme extends ExtendedColors {
    public static final ThemeFactory Companion = new ThemeFactory();

    public final ThemeMode mode;
    /** The hex strings the colours were made from. */
    public final ThemeValues values;
    public final long accentColor;
    public final long accentDark;
    public final long accentSoft;
    public final long accentBackground;
    public final long primaryColor;
    public final long highlightColor;
    public final long progressColor;
    public final long bulletColor;
    public final long glowColor;
    public final long textColor;
    /** The colour of texts and icons in menus (a menu provides it as the content colour). */
    public final long contentColor;
    public final long primaryText;
    public final long muted;
    public final long secondaryText;
    public final long secondaryColor;
    public final long subtitleColor;
    public final long iconColor;
    public final long surfaceColor;
    public final long surfaceDark;
    public final long surfaceEnabled;
    public final long surfaceDisabled;
    public final long inputColor;
    public final long cardColor;
    public final long cardBackground;
    public final long chipBackground;
    public final long avatarBackground;
    public final long onAvatarColor;
    public final long badgeBackground;
    public final long badgeText;
    public final long border;
    public final long borderColor;
    public final long track;
    public final long error;
    public final long errorColor;
    public final long errorText;
    public final long dangerColor;
    public final long success;

    public ShareTheme(ThemeValues v, ThemeMode mode) {
        super(v, mode);
        this.mode = mode;
        this.values = v;
        accentColor = accent;
        accentDark = gradientEnd;
        accentSoft = color(v.soft);
        accentBackground = color(v.soft);
        primaryColor = accent;
        highlightColor = accent;
        progressColor = accent;
        bulletColor = accent;
        glowColor = shadow;
        textColor = text;
        contentColor = text;
        primaryText = text;
        muted = textMuted;
        secondaryText = textMuted;
        secondaryColor = textMuted;
        subtitleColor = textMuted;
        iconColor = textMuted;
        surfaceColor = surface;
        surfaceDark = background;
        surfaceEnabled = surface;
        surfaceDisabled = surfaceVariant;
        inputColor = color(v.field);
        cardColor = surface;
        cardBackground = surface;
        chipBackground = surfaceVariant;
        avatarBackground = surfaceVariant;
        onAvatarColor = text;
        badgeBackground = accentSoft;
        badgeText = accent;
        border = outline;
        borderColor = outline;
        track = outline;
        error = danger;
        errorColor = danger;
        errorText = danger;
        dangerColor = danger;
        success = color(mode == ThemeMode.Light ? "#30a46c" : "#5fd08f");
    }

    public long accentColor() {
        return accentColor;
    }

    public long iconColor() {
        return iconColor;
    }
}
