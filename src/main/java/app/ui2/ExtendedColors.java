package app.ui2;

import theme.ThemeMode;
import theme.ThemeValues;

/**
 * The colour set under the name the watch screen casts the theme local to; every instance is a
 * {@link ShareTheme}.
 */
public class ExtendedColors extends ThemeSetup {
    protected ExtendedColors(ThemeValues values, ThemeMode mode) {
        super(values, mode);
    }
}
