/*
 * Builds the Compose theme from an accent string and a theme preference string. ThemeSetup maps
 * the preference to a ThemeMode with resolveThemeMode and creates a ShareTheme with
 * ThemeFactory.create. It keeps that ShareTheme across passes until the accent or the mode
 * changes. It then turns the ShareTheme's colors into a dark or light scheme, which is handed with
 * the shared typography to C.D_2.a. findAccent maps a stored value to an entry of Colors.accents,
 * and the static block builds the typography with the Lato family set on each style.
 */
package app.ui2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.AccentColors;
import app.image.ProviderFactory;
import app.packing.DefaultFilter;
import app.ui.ComposeContentHost;
import kotlin.jvm.internal.Intrinsics;
import theme.Accent;
import theme.Colors;
import theme.FontCatalog;
import theme.ThemeMode;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class AccentParser {
    public static final F.T0_2 LocalTypography;
    public static final D0.y_2 baseThemeColors;
    /**
     * Holds the same object as baseThemeColors, set in the static block; ImageSpec reads this
     * field directly when drawing its error text.
     */
    public static final D0.y_2 themeColors;
    public static final D0.y_2 disabledColor;
    /**
     * Built once in the static initializer from fifteen E.j_2 styles, each passed through
     * withLatoFamily; every ThemeSetup call passes this same instance.
     */
    public static final C.R0_2 typography;

    public static final void ThemeSetup(String accentHex, String themePref, N.a_2 content, F.o_2 composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(accentHex, "accentHex");
        Intrinsics.checkNotNullParameter(themePref, "themePref");
        composer.X(-1429438627);
        // Each parameter has its own bit group in changed: accentHex uses mask 6, themePref mask
        // 48 and content mask 384. When a group is zero, the composer is queried and the group is
        // set to 4 or 2, 32 or 16, or 256 or 128 respectively.
        if ((changed & 6) == 0) {
            i = (composer.f(accentHex) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(themePref) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(content) ? 256 : 128;
        }
        // 147 is 128+16+2+1, and 146 is 128+16+2. For example, with changed 0 and all three
        // queries false, i is 146, so the body is skipped only if composer.C() returns true. If
        // accentHex instead yields 4, i is 148 and i & 147 is 144, so the theme is rebuilt.
        if ((i & 147) != 146 || !composer.C()) {
            ThemeMode resolveThemeMode = resolveThemeMode(themePref, composer);
            composer.V(-884308396);
            // Is true when accentHex's group holds 4 or when the query on the resolved mode
            // returns true. The ShareTheme is therefore recreated only for those cases, or when
            // the stored slot equals F.k_2.a.
            boolean changed2 = (i & 14) == 4 | composer.f(resolveThemeMode);
            Object rememberedValue = composer.L();
            if (changed2 || rememberedValue == F.k_2.a) {
                ShareTheme.Companion.getClass();
                rememberedValue = ThemeFactory.create(resolveThemeMode, accentHex);
                composer.e0(rememberedValue);
            }
            ShareTheme shareTheme = (ShareTheme) rememberedValue;
            composer.q(false);
            // Dark themes pass 36 colors to C.u_2, mixing ShareTheme fields with fixed E.a_2
            // values. Light themes pass eight ShareTheme colors plus a fixed int to C.w_2.c.
            C.u_2 createScheme = shareTheme.isDark ? new C.u_2(shareTheme.surfaceDark, shareTheme.textColor, E.a_2.o, E.a_2.h, E.a_2.d, E.a_2.q, E.a_2.i, E.a_2.r, E.a_2.j, E.a_2.z, E.a_2.l, E.a_2.A, E.a_2.m, shareTheme.accent, shareTheme.surfaceColor, shareTheme.accentDark, shareTheme.surfaceColor, E.a_2.y, E.a_2.k, shareTheme.surfaceDark, E.a_2.e_2, E.a_2.c, E.a_2.a, E.a_2.f, E.a_2.b, E.a_2.g, shareTheme.accentSoft, E.a_2.n, E.a_2.p, E.a_2.s, E.a_2.x, shareTheme.accentDark, E.a_2.t, E.a_2.u, E.a_2.v, E.a_2.w) : C.w_2.c(shareTheme.surfaceDark, shareTheme.textColor, shareTheme.accent, shareTheme.surfaceColor, shareTheme.accentDark, shareTheme.surfaceColor, shareTheme.accentSoft, shareTheme.accentDark, -1140973572);
            C.D_2.a(createScheme, null, typography, N.f_2.b(1710174217, new ComposeContentHost(shareTheme, 3, content), composer), composer, 3456);
        } else {
            composer.P();
        }
        // Runs after either branch; a non-null result gets a ContentWrapper built from the
        // original arguments and the original changed value, not i.
        F.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentWrapper(accentHex, themePref, content, changed, 3);
        }
    }

    /**
     * Matches "black", "light" and "dark" exactly and case-sensitively, so "Dark" falls through to
     * the system setting like any other string.
     */
    public static final ThemeMode resolveThemeMode(String pref, F.o_2 composer) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        composer.V(637574849);
        List list = Colors.accents;
        // uiMode & 48 isolates Android's UI_MODE_NIGHT_MASK field, and 32 is UI_MODE_NIGHT_YES, so
        // z is true only in system night mode.
        boolean z = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
        ThemeMode themeMode = ThemeMode.Light;
        ThemeMode themeMode2 = ThemeMode.Dark;
        // The hash only narrows the candidates; each case still calls equals, so a different
        // string with the same hash reaches the fallback.
        switch (pref.hashCode()) {
            case 93818879:
                if (pref.equals("black")) {
                    themeMode = ThemeMode.Black;
                    composer.q(false);
                    return themeMode;
                }
                break;
            case 102970646:
                if (pref.equals("light")) {
                    composer.q(false);
                    return themeMode;
                }
                break;
            case 3075958:
                if (pref.equals("dark")) {
                    composer.q(false);
                    return themeMode2;
                }
                break;
        }
        // Any other preference follows the system night mode
        if (!z) {
            themeMode2 = themeMode;
        }
        composer.q(false);
        return themeMode2;
    }

    /**
     * A non-hex value returns the palette entry whose value is "#ffc53d". A hex value is
     * lowercased and compared exactly with each palette value, and a hex value with no match
     * becomes a new custom Accent.
     */
    public static final Accent findAccent(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DefaultFilter.DEFAULT.getClass();
        if (!AccentColors.isHexColor(value)) {
            Object obj = null;
            for (Object obj2 : Colors.accents) {
                if (((Accent) obj2).value.equals("#ffc53d")) {
                    obj = obj2;
                    break;
                }
            }
            if (obj != null) {
                return (Accent) obj;
            }
            // Reached only when Colors.accents lacks that entry, so the non-hex path depends on
            // the palette containing it.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        List accents = Colors.accents;
        // Locale.ROOT keeps the result independent of the device locale; for example, "#FFAA00"
        // becomes "#ffaa00" before the palette comparison.
        String lowerCase = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Accent accent = null;
        for (Object obj3 : Colors.accents) {
            if (((Accent) obj3).value.equals(lowerCase)) {
                accent = (Accent) obj3;
                break;
            }
        }
        // Unknown colors get a custom accent with lighter and darker variants
        return accent == null ? new Accent("custom", "Autre", lowerCase, Colors.mixColors(0.25d, lowerCase, "#ffffff"), Colors.mixColors(0.2d, lowerCase, "#000000")) : accent;
    }

    public static final D0.y_2 getThemeColors() {
        return themeColors;
    }

    static {
        ProviderFactory providerFactory = new ProviderFactory(22);
        LocalTypography = new F.T0_2(providerFactory);
        baseThemeColors = D0.y_2.k;
        themeColors = baseThemeColors;
        disabledColor = D0.y_2.l_3;
        typography = new C.R0_2(withLatoFamily(E.j_2.d), withLatoFamily(E.j_2.e), withLatoFamily(E.j_2.f), withLatoFamily(E.j_2.g), withLatoFamily(E.j_2.h), withLatoFamily(E.j_2.i), withLatoFamily(E.j_2.m), withLatoFamily(E.j_2.n), withLatoFamily(E.j_2.o), withLatoFamily(E.j_2.a), withLatoFamily(E.j_2.b), withLatoFamily(E.j_2.c), withLatoFamily(E.j_2.j), withLatoFamily(E.j_2.k), withLatoFamily(E.j_2.l));
    }

    /**
     * Passes textStyle and FontCatalog.latoFamily to y0.F_2.a, with the other arguments zero or
     * null plus a fixed final int.
     */
    public static final y0.F_2 withLatoFamily(y0.F_2 textStyle) {
        return y0.F_2.a(textStyle, 0L, 0L, null, FontCatalog.latoFamily, null, 0L, null, 0L, null, null, 16777183);
    }
}
