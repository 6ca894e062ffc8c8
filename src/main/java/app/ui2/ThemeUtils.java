package app.ui2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The theme's entry points under the names the screens use: the theme local (localTheme, LocalTheme,
 * ThemeSetup, themeSetup: the same local as {@link AccentParser#LocalTypography}, holding the
 * {@link ShareTheme}), ThemeSetup(accent, theme, content) and resolveThemeMode (inherited from
 * AccentParser), the font weights the screens put on their texts, and TitledSection.
 */
public abstract class ThemeUtils extends AccentParser {
    public static final F.T0_2 localTheme = LocalTypography;
    public static final F.T0_2 LocalTheme = LocalTypography;
    public static final F.T0_2 ThemeSetup = LocalTypography;
    public static final F.T0_2 themeSetup = LocalTypography;

    public static final FontWeight medium = FontWeight.of(500);
    public static final FontWeight noticeWeight = FontWeight.of(500);
    public static final FontWeight strongWeight = FontWeight.of(600);
    public static final FontWeight actionWeight = FontWeight.of(600);
    public static final FontWeight bold = FontWeight.of(700);
    /** The weight of a crossed-out pack label (the stand-in draws no text decorations). */
    public static final FontWeight lineThrough = FontWeight.of(400);

    /** A heading, an optional muted line under it, then the content. */
    public static final void TitledSection(String title, String subtitle, Object content, F.o_2 composer, int changed) {
        composer.V(-1146394286);
        ButtonKt.Heading(title, composer, 0);
        if (subtitle != null) {
            ButtonKt.SubtitleText(subtitle, TextStyles.bodySmall, null, 0, null, composer, 0, 28);
        }
        androidx.compose.runtime.Lambdas.invoke(content, composer, 0);
        composer.q(false);
    }
}
