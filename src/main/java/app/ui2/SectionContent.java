/*
 * Renders a selection card around inner content supplied by the caller. The card's selected flag
 * comes from the Boolean in state, and its body is a kind 0 OtherAppsContent built from title,
 * subtitle, enabled and colors.
 */
package app.ui2;

public final class SectionContent implements I2.f_2 {
    public final boolean enabled;
    public final app.packs.Icon icon;
    public final F.c0_2 state;
    public final String title;
    public final String subtitle;
    public final ShareTheme colors;

    public SectionContent(boolean z, app.packs.Icon icon, F.c0_2 mutableState, String str, String str2, ShareTheme shareTheme) {
        this.enabled = z;
        this.icon = icon;
        this.state = mutableState;
        this.title = str;
        this.subtitle = str2;
        this.colors = shareTheme;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        I2.e inner = (I2.e) obj;
        F.o_2 composer = (F.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        J2.k_2.e(inner, "inner");
        // If the bits in 6 are clear, 4 or 2 is added depending on composer.h(inner). Example:
        // flags 0 with h true gives 4, and 4 & 0x13 is 0, not 18, so the card is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.h(inner) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            boolean booleanValue = (Boolean) this.state.getValue();
            R.m_2 companion = R.m_2.a;
            // The first argument is 40 when enabled and 48 otherwise.
            R.p_2 modifier = androidx.compose.foundation.layout.b_2.g(this.enabled ? 40 : 48, 0.0F, 2, companion);
            N.a_2 rowContent = N.f_2.b(226700293,
                    new OtherAppsContent(this.title, this.subtitle, this.enabled, this.colors, inner), composer);
            ButtonKt.SelectionCard(booleanValue, modifier, this.icon, rowContent, composer, 3072);
        }
        return v2.y_2.a;
    }
}
