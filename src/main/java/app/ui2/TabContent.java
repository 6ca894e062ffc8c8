/*
 * Draws three kinds of content through one f, and the kind is fixed by the constructor used. Kind
 * 0 is a row with a swatch sized by 36 and a hex text field bound to one String state. Kind 1 is a
 * NavTab icon with a nav.lists label and an indicator. Kind 2 shows the session profile's avatar,
 * or an account icon, with a nav.account label and an indicator. tab holds whichever object the
 * kind needs and is cast back in f, while selected and colors drive the tinting in all three.
 */
package app.ui2;

import app.core.AccentColors;
import app.sync.AccountSession;
import pm.zappy.shared.lormerel.Profile;

public final class TabContent implements I2.e {
    /**
     * 0, 1 or 2 depending on the constructor; f sends any value other than 0 and 1 to the account
     * branch.
     */
    public final int kind;
    /**
     * Kind 0: the hex String state. Kind 1: the NavTab. Kind 2: the AccountSession.
     */
    public final Object tab;
    /**
     * Kind 0: whether the swatch shows the parsed hex colour instead of colors.surface. Kinds 1
     * and 2: picks accent over muted for the label and is passed to the icon and the indicator.
     */
    public final boolean selected;
    public final ShareTheme colors;

    public TabContent(AccountSession accountSession, boolean z, ShareTheme shareTheme) {
        this.kind = 2;
        this.tab = accountSession;
        this.selected = z;
        this.colors = shareTheme;
    }

    public TabContent(NavTab navTab, ShareTheme shareTheme, boolean z) {
        this.kind = 1;
        this.tab = navTab;
        this.colors = shareTheme;
        this.selected = z;
    }

    public TabContent(boolean z, ShareTheme shareTheme, F.c0_2 mutableState) {
        this.kind = 0;
        this.selected = z;
        this.colors = shareTheme;
        this.tab = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    F.o_2 composer = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // The row node is built like the column in OtherAppsContent: Y(), then l
                        // or h0 depending on the O flag, then the policy, locals, key hash and
                        // modifier are written, and the q(true) at the end closes it.
                        R.g centerVertically = R.b_2.n;
                        t.f_2 spacing = t.j_2.g(12);
                        R.m_2 companion = R.m_2.a;
                        t.d0_2 rowPolicy = t.c0_2.b(spacing, centerVertically, composer, 54);
                        int compoundKeyHash = composer.P_3;
                        F.n0_2 localMap = composer.m();
                        R.p_2 modifier = R.a_2.d(composer, companion);
                        p0.k_2.c.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.f, rowPolicy);
                        F.d_2.Q(composer, p0.j_2.e, localMap);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash)) {
                            l.q_2.k(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        F.d_2.Q(composer, p0.j_2.d, modifier);
                        // The swatch is sized with 36 and passed through a.a_2.C with v.e.a, the
                        // same pair the account avatar uses.
                        R.p_2 swatchModifier = a.a_2.C(androidx.compose.foundation.layout.b_2.q(companion, 36), v.e.a);
                        F.c0_2 hexState = (F.c0_2) tab;
                        long color;
                        // When the tab is not selected, the swatch ignores the hex text and shows
                        // colors.surface.
                        if (this.selected) {
                            String hex = (String) hexState.getValue();
                            // The OR is done on a long and sets only bits 24 to 31. For example,
                            // 0x00f76b15 becomes 0xfff76b15, and a value that already has full
                            // alpha is unchanged.
                            // Force full opacity on the parsed RGB value.
                            color = Y.n_2.d(AccentColors.hexToInt(hex) | 0xff000000L);
                        } else {
                            color = this.colors.surface;
                        }
                        t.n_2.a(androidx.compose.foundation.a_2.b(swatchModifier, color, Y.n_2.a), composer, 0);
                        String value = (String) hexState.getValue();
                        composer.V(2015766590);
                        Object rememberedValue = composer.L();
                        // This cached callback has no change check: it is built only when the slot
                        // holds the empty marker, so it stays bound to the hexState seen on the
                        // first pass.
                        if (rememberedValue == F.k_2.a) {
                            rememberedValue = new TextChangeCallback(hexState, 1);
                            composer.e0(rememberedValue);
                        }
                        I2.c_2 onValueChange = (I2.c_2) rememberedValue;
                        composer.q(false);
                        // "#f76b15" occupies the slot where ProfileFieldContent passes
                        // prompt.label.
                        ButtonKt.TextField(value, onValueChange, t.e0_2.a(1.0F), "#f76b15", false, 0, null, null, false,
                                composer, 3120, 496);
                        composer.q(true);
                    }
                    return v2.y_2.a;
                }
            case 1:
                {
                    F.o_2 composer2 = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        NavTab navTab = (NavTab) tab;
                        ShareTheme shareTheme = this.colors;
                        ButtonKt.Icon(navTab.icon, 24, null, shareTheme.muted, 0.0F, false, this.selected, composer2, 48,
                                52);
                        // The label key is nav.lists whatever navTab is passed; only the icon
                        // comes from navTab.
                        String string = k2.a_2.A("nav.lists");
                        // The account branch builds this same labelSmall-based style again.
                        y0.F_2 style = y0.F_2.a(TextStyles.labelSmall, 0L, 0L, ThemeUtils.medium, null, null, 0L, null, 0L,
                                null, null, 16777211);
                        boolean z = this.selected;
                        ButtonKt.StyledText(string, style, null, z ? shareTheme.accent : shareTheme.muted, null, 1, false,
                                false, composer2, 196608, 212);
                        // In both tab kinds the indicator is emitted after the label and receives
                        // the selected flag.
                        MainScreen.indicator(shareTheme, z, composer2);
                    }
                    return v2.y_2.a;
                }
            default:
                {
                    F.o_2 composer3 = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                        composer3.P();
                    } else {
                        // profile() may return null; a null profile and a null avatar both lead to
                        // the account icon.
                        Profile profile = ((AccountSession) tab).profile();
                        String avatar;
                        if (profile != null) {
                            avatar = profile.avatar;
                        } else {
                            avatar = null;
                        }
                        ShareTheme shareTheme = this.colors;
                        boolean z = this.selected;
                        long accent = shareTheme.accent;
                        if (avatar != null) {
                            // Each branch opens its own V key and closes it with q(false) before
                            // the shared label.
                            composer3.V(1056148819);
                            R.p_2 companion = R.m_2.a;
                            // The avatar is sized by 24 like the icon. When the tab is selected,
                            // L2.a_2.o(companion, 2, accent, v.e.a) is chained with .f before
                            // a.a_2.C is applied; otherwise the bare companion is chained.
                            J1.t_2.c(avatar,
                                    a.a_2.C(androidx.compose.foundation.layout.b_2.q(companion, 24)
                                    .f(z ? L2.a_2.o(companion, 2, accent, v.e.a) : companion), v.e.a), null, composer3,
                                    48, 4088);
                            composer3.q(false);
                        } else {
                            composer3.V(1056155047);
                            ButtonKt.Icon(IconSet.account, 24, null, shareTheme.muted, 0.0F, false, this.selected,
                                    composer3, 48, 52);
                            composer3.q(false);
                        }
                        ButtonKt.StyledText(k2.a_2.A("nav.account"),
                                y0.F_2.a(TextStyles.labelSmall, 0L, 0L, ThemeUtils.medium, null, null, 0L, null, 0L, null,
                                        null, 16777211),
                                null, z ? accent : shareTheme.muted, null, 1, false, false, composer3, 196608, 212);
                        MainScreen.indicator(shareTheme, z, composer3);
                    }
                    return v2.y_2.a;
                }
        }
    }
}
