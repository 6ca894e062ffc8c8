/*
 * Draws the accent-colour picker in a FlowRow receiver: one selectable chip per entry of
 * Colors.accents, then a custom-colour chip, then a clickable "settings.defaultColor" caption
 * unless the session's list name equals "#ffc53d". The session supplies the current value through
 * getListName(). Each preset chip's click handler is a StoreActionTask built from the session,
 * code 10 and that accent.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.sync.AccountSession;
import app.sync.SessionAction;
import app.sync.StoreActionTask;
import helpers.InlineHelpers;
import theme.Accent;
import theme.Colors;
import app.i18n.StringResources;
import widgets.Controls;

public final class ColorPickerRow implements I2.f_2 {
    public final AccountSession model;
    /**
     * Used twice: as the custom chip's selected state, and to choose its brush. True gives the
     * current accent's two-stop gradient, false the six-stop list.
     */
    public final boolean compact;
    /**
     * Read only when the custom chip's click handler is first built, wrapped in StateSetAction
     * with code 8.
     */
    public final F.c0_2 flag;

    public ColorPickerRow(AccountSession accountSession, boolean z, F.c0_2 mutableState) {
        this.model = accountSession;
        this.compact = z;
        this.flag = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.J_2 FlowRow = (t.J_2) obj;
        F.o_2 composer = (F.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        J2.k_2.e(FlowRow, "$this$FlowRow");
        // The body runs unless bit 0 of the flags is clear, bit 4 is set and composer.C() returns
        // true. Flags 16 with C() true take composer.P() instead.
        if ((intValue & 17) != 16 || !composer.C()) {
            composer.V(-50124600);
            Iterator iterator = Colors.accents.iterator();
            F.W_2 empty;
            R.m_2 companion;
            AccountSession accountSession;
            // One chip per accent colour.
            while (true) {
                // empty, companion and accountSession are assigned before the exit test. After the
                // last pass they therefore still hold the values that the custom chip and caption
                // sections use.
                boolean hasNext = iterator.hasNext();
                empty = F.k_2.a;
                companion = R.m_2.a;
                accountSession = this.model;
                if (!hasNext) {
                    break;
                }
                Y.s_2[] gradient = new Y.s_2[2];
                Accent accent = (Accent) iterator.next();
                // A preset chip is selected when getListName() matches accent.value through
                // J2.k_2.a.
                boolean areEqual = J2.k_2.a(accountSession.getListName(), accent.value);
                // OR-ing 0xff000000L sets bits 24 to 31: a hexToInt result of 0x3366cc becomes
                // 0xff3366cc before Y.n_2.d receives it.
                long gradientStart = Y.n_2.d(app.core.AccentColors.hexToInt(accent.gradientStart) | 0xff000000L);
                gradient[0] = new Y.s_2(gradientStart);
                long gradientEnd = Y.n_2.d(app.core.AccentColors.hexToInt(accent.gradientEnd) | 0xff000000L);
                gradient[1] = new Y.s_2(gradientEnd);
                List listOf = w2.m_2.J(gradient);
                R.p_2 background = androidx.compose.foundation.a_2.a(companion, new Y.A_2(listOf, 0L, 9187343241974906880L, 0));
                composer.V(-50118267);
                // The single | keeps both composer.h calls running on every pass. The handler is
                // rebuilt when either reports a change or nothing is stored yet; otherwise the
                // stored StoreActionTask is reused.
                boolean changed = composer.h(accountSession) | composer.h(accent);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new StoreActionTask(accountSession, 10, accent);
                    composer.e0(rememberedValue);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.q(false);
                Controls.SelectableChip(areEqual, background, onClick, ComposableSingletons.settingsLambda, composer, 3072);
            }
            composer.q(false);
            boolean z = this.compact;
            R.p_2 dividerBrush;
            // Custom-colour chip: the current accent when selected, a rainbow otherwise.
            if (z) {
                // Same two-stop construction as the preset chips, but from the accent
                // AccentParser.findAccent returns for the current list name.
                Y.s_2[] gradient = new Y.s_2[2];
                Accent accentFor = AccentParser.findAccent(accountSession.getListName());
                long gradientStart = Y.n_2.d(app.core.AccentColors.hexToInt(accentFor.gradientStart) | 0xff000000L);
                gradient[0] = new Y.s_2(gradientStart);
                long gradientEnd = Y.n_2.d(app.core.AccentColors.hexToInt(accentFor.gradientEnd) | 0xff000000L);
                gradient[1] = new Y.s_2(gradientEnd);
                List listOf = w2.m_2.J(gradient);
                dividerBrush = androidx.compose.foundation.a_2.a(companion, new Y.A_2(listOf, 0L, 9187343241974906880L, 0));
            } else {
                // Six stops whose first and last entries use the same value. The boxed values for
                // stops 3 to 5 are built before they are stored, and only array order reaches
                // w2.m_2.J.
                Y.s_2[] rainbow = new Y.s_2[6];
                long color1 = Y.n_2.d(4293216333L);
                rainbow[0] = new Y.s_2(color1);
                long color2 = Y.n_2.d(4294952253L);
                rainbow[1] = new Y.s_2(color2);
                long color3 = Y.n_2.d(4281377900L);
                rainbow[2] = new Y.s_2(color3);
                long color4 = Y.n_2.d(4278227199L);
                Y.s_2 boxed4 = new Y.s_2(color4);
                long color5 = Y.n_2.d(4287516358L);
                Y.s_2 boxed5 = new Y.s_2(color5);
                long color6 = Y.n_2.d(4293216333L);
                Y.s_2 boxed6 = new Y.s_2(color6);
                rainbow[3] = boxed4;
                rainbow[4] = boxed5;
                rainbow[5] = boxed6;
                List listOf = w2.m_2.J(rainbow);
                dividerBrush = androidx.compose.foundation.a_2.a(companion, new Y.P_2(9205357640488583168L, listOf));
            }
            composer.V(-50103435);
            Object rememberedValue2 = composer.L();
            // Unlike the preset chips, no key is checked here. The StateSetAction is built only
            // while nothing is stored and is reused afterwards.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetAction(this.flag, 8);
                composer.e0(rememberedValue2);
            }
            I2.a_2 onCustomClick = (I2.a_2) rememberedValue2;
            composer.q(false);
            Controls.SelectableChip(z, dividerBrush, onCustomClick, ComposableSingletons.listLambda, composer, 3456);
            String listName = accountSession.getListName();
            // The default-colour caption appears only while the list name differs from "#ffc53d".
            if (!J2.k_2.a(listName, "#ffc53d")) {
                R.p_2 clipped = a.a_2.C(companion, v.e.a);
                composer.V(-50097108);
                // The reset handler, SessionAction with code 23, is rebuilt only when composer.h
                // reports the session changed or nothing is stored.
                boolean changed2 = composer.h(accountSession);
                Object rememberedValue3 = composer.L();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new SessionAction(accountSession, 23);
                    composer.e0(rememberedValue3);
                }
                I2.a_2 onReset = (I2.a_2) rememberedValue3;
                composer.q(false);
                R.p_2 clickablePadded = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(clipped, false, null,
                        onReset, 7), 6);
                n0.v_2 boxMeasurePolicy = t.n_2.e(R.b_2.d, false);
                int compoundKeyHash = composer.P_3;
                F.n0_2 currentCompositionLocalMap = composer.m();
                R.p_2 materializeModifier = R.a_2.d(composer, clickablePadded);
                p0.k_2.c.getClass();
                p0.i_2 constructor = p0.j_2.b;
                // Opens the caption's box node: composer.O picks l(constructor) or h0(), then Q
                // writes the measure policy, local map and modifier. The key hash is written only
                // when composer.O is set or the stored value differs, and q(true) after the
                // caption closes the node.
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, p0.j_2.f, boxMeasurePolicy);
                F.d_2.Q(composer, p0.j_2.e, currentCompositionLocalMap);
                p0.h_2 setCompoundKeyHash = p0.j_2.g;
                if (composer.O || !J2.k_2.a(composer.L(), compoundKeyHash)) {
                    InlineHelpers.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                F.d_2.Q(composer, p0.j_2.d, materializeModifier);
                ButtonKt.SubtitleText(StringResources.get("settings.defaultColor"), TextStyles.bodySmall, null, 0, null, composer, 48, 28);
                composer.q(true);
            }
        } else {
            // Skip path: no chips or caption are emitted.
            composer.P();
        }
        return v2.y_2.a;
    }
}
