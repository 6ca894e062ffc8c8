/*
 * Draws the body of a settings card from the account session, in order. First comes an account
 * heading, then a row with an avatar (image or initial letter) beside a column with the name and
 * @handle. Next are an info column with data, offline, pending-count and status lines, an optional
 * weak-passphrase hint and an optional re-authentication box. Last come a flow row of actions
 * built by SettingsScreenContent and, while sheetVisible holds true, the change-passphrase dialog.
 * profile() is read several times, and styles supplies the avatar, danger and border colours.
 */
package app.ui2;

import java.util.Locale;

import app.sync.AccountSession;
import helpers.InlineHelpers;
import pm.zappy.shared.lormerel.Profile;
import app.i18n.StringResources;
import widgets.Controls;

public final class SettingsCardContent implements I2.f_2 {
    public final AccountSession model;
    public final ShareTheme styles;
    /**
     * Read to hide the weak-passphrase hint and to show the dialog. It is also handed to
     * SettingsScreenContent and to the dialog's StateSetAction with code 6.
     */
    public final F.c0_2 sheetVisible;

    public SettingsCardContent(AccountSession accountSession, ShareTheme appColors, F.c0_2 mutableState) {
        this.model = accountSession;
        this.styles = appColors;
        this.sheetVisible = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.t_2 Card = (t.t_2) obj;
        F.o_2 composer = (F.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        J2.k_2.e(Card, "$this$Card");
        // 0x11 is 17: flags 16 may skip through composer.P() when composer.C() is true, and other
        // flag values draw the card.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            ButtonKt.ColoredText(StringResources.get("settings.account"), 0L, composer, 0, 2);
            AccountSession accountSession = this.model;
            Profile profile = accountSession.profile();
            String name;
            // Display name, then handle, then status text, then empty.
            if (profile == null || (name = profile.displayName) == null) {
                // name is assigned inside the condition, so this branch runs for a null profile or
                // a null displayName. For a profile whose displayName is null, handle is used even
                // if it is null. getStatus() is reached only when profile() returns null.
                Profile profile2 = accountSession.profile();
                if (profile2 != null) {
                    name = profile2.handle;
                } else {
                    name = accountSession.getStatus();
                    if (name == null) {
                        name = "";
                    }
                }
            }
            R.g centerVertically = R.b_2.n;
            // spacing 12 is the row gap here. It is reused below as the hint's padding argument,
            // the re-auth box's padding and that box's inner gap.
            float spacing = 12;
            t.f_2 horizontal = t.j_2.g(spacing);
            R.m_2 companion = R.m_2.a;
            t.d0_2 rowMeasurePolicy = t.c0_2.b(horizontal, centerVertically, composer, 54);
            int compoundKeyHash = composer.P_3;
            F.n0_2 currentCompositionLocalMap = composer.m();
            R.p_2 materializeModifier = R.a_2.d(composer, companion);
            p0.k_2.c.getClass();
            p0.i_2 constructor = p0.j_2.b;
            // Node open sequence, repeated for each layout below: Y(), then l(constructor) when
            // composer.O is true or h0() otherwise. Q then writes the measure policy, local map
            // and modifier, and the key hash only when composer.O is set or the stored value
            // differs. Each node is closed later by q(true).
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            // These node setters and the constructor are fetched once and serve every nested node
            // in this method.
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            F.d_2.Q(composer, setMeasurePolicy, rowMeasurePolicy);
            p0.h_2 setCompositionLocalMap = p0.j_2.e;
            F.d_2.Q(composer, setCompositionLocalMap, currentCompositionLocalMap);
            p0.h_2 setCompoundKeyHash = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash)) {
                InlineHelpers.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, materializeModifier);
            Profile profile3 = accountSession.profile();
            String avatar;
            // avatar is null when there is no profile, so that case always gets the letter circle.
            if (profile3 != null) {
                avatar = profile3.avatar;
            } else {
                avatar = null;
            }
            ShareTheme appColors = this.styles;
            // Avatar image, or the first letter of the name on a coloured circle.
            if (avatar != null) {
                composer.V(-50240637);
                J1.t_2.c(avatar, a.a_2.C(androidx.compose.foundation.layout.b_2.q(companion, 48), v.e.a), null, composer, 48, 4088);
                composer.q(false);
            } else {
                composer.V(-50237743);
                R.p_2 circle = androidx.compose.foundation.a_2.a(a.a_2.C(androidx.compose.foundation.layout.b_2.q(companion, 48),
                        v.e.a), appColors.avatarBackground);
                n0.v_2 boxMeasurePolicy = t.n_2.e(R.b_2.h, false);
                int compoundKeyHash2 = composer.P_3;
                F.n0_2 currentCompositionLocalMap2 = composer.m();
                R.p_2 materializeModifier2 = R.a_2.d(composer, circle);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, boxMeasurePolicy);
                F.d_2.Q(composer, setCompositionLocalMap, currentCompositionLocalMap2);
                if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash2)) {
                    InlineHelpers.setCompoundKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKeyHash);
                }
                F.d_2.Q(composer, setModifier, materializeModifier2);
                // Locale.ROOT keeps the upper-casing the same under every device locale.
                String initials = R2.p_2.c1(name, 1).toUpperCase(Locale.ROOT);
                J2.k_2.d(initials, "toUpperCase(...)");
                ButtonKt.StyledText(initials, TextStyles.labelSmall, null, Y.s_2.c, null, 0, false, false, composer, 3120, 244);
                // q(true) closes the circle box, and q(false) closes the group opened with key
                // -50237743.
                composer.q(true);
                composer.q(false);
            }
            R.p_2 weighted = t.e0_2.a(1.0F);
            t.g top = t.j_2.c;
            R.f_2 start = R.b_2.p;
            t.s_2 columnMeasurePolicy = t.q_2.a(top, start, composer, 0);
            int compoundKeyHash3 = composer.P_3;
            F.n0_2 currentCompositionLocalMap3 = composer.m();
            R.p_2 materializeModifier3 = R.a_2.d(composer, weighted);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, columnMeasurePolicy);
            F.d_2.Q(composer, setCompositionLocalMap, currentCompositionLocalMap3);
            if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash3)) {
                InlineHelpers.setCompoundKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setCompoundKeyHash);
            }
            F.d_2.Q(composer, setModifier, materializeModifier3);
            y0.F_2 bodyMedium = TextStyles.bodyMedium;
            D0.y_2 titleWeight = AccentParser.themeColors;
            ButtonKt.StyledText(name, bodyMedium, null, 0L, titleWeight, 1, false, false, composer, 221232, 204);
            Profile profile4 = accountSession.profile();
            composer.V(-141852650);
            // Shown only with a profile. A null handle still prints, as "@null", through string
            // concatenation.
            if (profile4 != null) {
                ButtonKt.SubtitleText("@" + profile4.handle, TextStyles.labelMedium, null, 1, null, composer, 3120, 20);
            }
            composer.q(false);
            // The first q(true) closes the name column, the second the avatar-and-name row.
            composer.q(true);
            composer.q(true);
            float sectionGap = 16;
            // The same padding call with sectionGap 16 recurs before the re-auth box, the action
            // row and the dialog.
            R.p_2 withVerticalPadding = androidx.compose.foundation.layout.b_2.o(companion, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            t.s_2 infoMeasurePolicy = t.q_2.a(t.j_2.g(4), start, composer, 6);
            int compoundKeyHash4 = composer.P_3;
            F.n0_2 currentCompositionLocalMap4 = composer.m();
            R.p_2 materializeModifier4 = R.a_2.d(composer, withVerticalPadding);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, infoMeasurePolicy);
            F.d_2.Q(composer, setCompositionLocalMap, currentCompositionLocalMap4);
            if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash4)) {
                InlineHelpers.setCompoundKeyHash(compoundKeyHash4, composer, compoundKeyHash4, setCompoundKeyHash);
            }
            F.d_2.Q(composer, setModifier, materializeModifier4);
            String dataInfo = StringResources.get("settings.dataInfo");
            y0.F_2 bodySmall = TextStyles.bodySmall;
            // The info column always carries the data text. Each of the next three lines is
            // conditional and wrapped in its own V(...)/q(false) group.
            ButtonKt.SubtitleText(dataInfo, bodySmall, null, 0, null, composer, 48, 28);
            composer.V(-50218336);
            // Offline sessions get the expired-session line in the danger colour.
            if (accountSession.isOffline()) {
                ButtonKt.StyledText(StringResources.get("settings.sessionExpired"), bodySmall, null, appColors.dangerColor, titleWeight, 0, false, false, composer, 24624, 228);
            }
            composer.q(false);
            composer.V(-50214834);
            F.g0_2 refreshTick = accountSession.refreshTick;
            // g() is read twice, once for the test and once for the argument. 3 pending gives
            // format("settings.pending") with n=3, while 0 shows nothing.
            if (refreshTick.g() > 0) {
                kotlin.Pair[] args = new kotlin.Pair[1];
                Integer pending = refreshTick.g();
                args[0] = new kotlin.Pair("n", pending);
                ButtonKt.SubtitleText(StringResources.format("settings.pending", args), bodySmall, null, 0, null, composer, 48, 28);
            }
            composer.q(false);
            // The cast needs a String or null. Null hides the line, and any text shows in the
            // danger colour.
            String busy = (String) accountSession.getStatusText();
            composer.V(-50211446);
            if (busy != null) {
                ButtonKt.StyledText(busy, bodySmall, null, appColors.dangerColor, null, 0, false, false, composer, 48, 244);
            }
            composer.q(false);
            composer.q(true);
            composer.V(955445787);
            // Unboxing a null here would throw NullPointerException. The hint shows only for a
            // weak passphrase while the dialog is closed: true with sheetVisible false shows it,
            // true with sheetVisible true hides it.
            boolean booleanValue = (Boolean) accountSession.weakPassphrase.getValue();
            F.c0_2 sheetVisible = this.sheetVisible;
            if (booleanValue && !(Boolean) sheetVisible.getValue()) {
                ButtonKt.SubtitleText(StringResources.get("passphrase.change.weakAdvice"), TextStyles.labelMedium,
                        androidx.compose.foundation.layout.b_2.o(companion, 0.0F, 0.0F, 0.0F, spacing, 7), 0, null, composer, 432, 24);
            }
            composer.q(false);
            composer.V(955450231);
            // While changedFlow holds true, a bordered box shows the re-auth text, a divider and a
            // button. The button runs a SyncAction built from the session scope, the session, the
            // value consumed from MainScreen.authLocal and code 4.
            if ((Boolean) accountSession.changedFlow.getValue()) {
                R.p_2 bordered = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(a.a_2.C(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.o(companion,
                        0.0F, sectionGap, 0.0F, 0.0F, 13), 1.0F), v.e.a(14)), appColors.border, Y.n_2.a), spacing);
                t.s_2 reauthMeasurePolicy = t.q_2.a(t.j_2.g(spacing), start, composer, 6);
                int compoundKeyHash5 = composer.P_3;
                F.n0_2 currentCompositionLocalMap5 = composer.m();
                R.p_2 materializeModifier5 = R.a_2.d(composer, bordered);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, reauthMeasurePolicy);
                F.d_2.Q(composer, setCompositionLocalMap, currentCompositionLocalMap5);
                if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash5)) {
                    InlineHelpers.setCompoundKeyHash(compoundKeyHash5, composer, compoundKeyHash5, setCompoundKeyHash);
                }
                F.d_2.Q(composer, setModifier, materializeModifier5);
                ButtonKt.StyledText(StringResources.get("settings.reauthExpired"), TextStyles.bodyLarge, null, 0L, null, 0, false, false, composer, 48, 252);
                Controls.Divider(null, composer, 0);
                ButtonKt.Button(new app.sync.SyncAction(accountSession.scope, accountSession, composer.consume(MainScreen.authLocal), 4), null, null, true, null, null, 40f, ComposableSingletons.headerLambda, composer, 0, 126);
                composer.q(true);
            }
            composer.q(false);
            R.p_2 withVerticalPadding2 = androidx.compose.foundation.layout.b_2.o(companion, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            float actionGap = 8;
            // The action row spaces its items by 8 both ways. Its content is SettingsScreenContent
            // with code 0, built from the session and sheetVisible.
            t.C_2.a(withVerticalPadding2, t.j_2.g(actionGap), t.j_2.g(actionGap), 0, 0, null,
                    N.f_2.b(-1723709112, new SettingsScreenContent(accountSession, sheetVisible, 0), composer), composer,
                    1573302, 56);
            if ((Boolean) sheetVisible.getValue()) {
                // The dismiss handler is remembered with no key: it is built once as
                // StateSetAction(sheetVisible, 6) and reused on later passes.
                composer.V(955499416);
                Object rememberedValue = composer.L();
                if (rememberedValue == F.k_2.a) {
                    rememberedValue = new StateSetAction(sheetVisible, 6);
                    composer.e0(rememberedValue);
                }
                I2.a_2 onDismiss = (I2.a_2) rememberedValue;
                composer.q(false);
                PassphraseScreen.ChangePassphraseDialog(54, composer, onDismiss, androidx.compose.foundation.layout.b_2.o(companion, 0.0F, sectionGap, 0.0F, 0.0F, 13));
            }
        }
        return v2.y_2.a;
    }
}
