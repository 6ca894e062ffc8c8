/*
 * Draws the body of a passphrase card as a Compose column, in one of two layouts chosen by create.
 * In create mode it shows intro text, a PassphraseField bound to passphrase and confirm, and a
 * tip. Otherwise it shows viewModel.errorState2 when present, unlock text, and a nested column
 * with a heading and one TextField bound to passphrase. Both layouts end with the text held in
 * error and a primary Button. The four F.c0_2 state holders are read here and handed to the
 * TextChangeCallback and PassphraseSubmit objects built here; PassphraseSubmit gets tag 0 for the
 * PassphraseField, 1 for the TextField and 2 for the button.
 */
package app.ui2;

import app.sync.AccountSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with the card scope as the receiver, then the composer, then the changed bits as a
 * Number.
 */
public final class ImageSpec implements Function3 {

    public final boolean create;
    public final AccountSession viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ShareTheme theme;
    /**
     * passphrase and confirm hold the typed text, error holds the message drawn under the fields,
     * and showError feeds both the button's fourth argument and its label.
     */
    public final F.c0_2 passphrase;
    public final F.c0_2 confirm;
    public final F.c0_2 error;
    public final F.c0_2 showError;

    public ImageSpec(boolean create, AccountSession viewModel, kotlinx.coroutines.CoroutineScope scope,
              ShareTheme theme, F.c0_2 passphrase, F.c0_2 confirm,
              F.c0_2 error, F.c0_2 showError) {
        this.create = create;
        this.viewModel = viewModel;
        this.scope = scope;
        this.theme = theme;
        this.passphrase = passphrase;
        this.confirm = confirm;
        this.error = error;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        t.t_2 Card = (t.t_2) receiver;
        F.o_2 composer = (F.o_2) composerObject;
        int $changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // 17 masks bits 16 and 1. The body is skipped only when $changed & 17 equals 16 and
        // composer.C() returns true; for example, $changed 16 may skip, while 0 or 17 always
        // draws.
        if ((($changed & 17) != 16) || !composer.C()) {
            t.f_2 spacedBy = t.j_2.g(16);
            R.m_2 modifier$modifier = R.m_2.a;
            R.f_2 alignment = R.b_2.p;
            t.s_2 measurePolicy = t.q_2.a(spacedBy, alignment, composer, 6);
            // The key from composer.P_3 is passed to l.q_2.k only when composer.O is true or the
            // key differs from the stored slot.
            int h = composer.P_3;
            F.n0_2 localMap = composer.m();
            R.p_2 materialized = R.a_2.d(composer, modifier$modifier);
            p0.k_2.c.getClass();
            p0.i_2 applier = p0.j_2.b;
            // This Y() is matched by the q(true) just before the else branch, and the nested
            // column repeats the same Y, setters, q(true) sequence. Keep that order when adding
            // children.
            composer.Y();
            // After the composer.O choice, the setters run in a fixed order: measure policy, local
            // map, composite key, then modifier.
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.h0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            F.d_2.Q(composer, setMeasurePolicy, measurePolicy);
            p0.h_2 setLocalMap = p0.j_2.e;
            F.d_2.Q(composer, setLocalMap, localMap);
            p0.h_2 setCompositeKey = p0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), h)) {
                l.q_2.k(h, composer, h, setCompositeKey);
            }
            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, materialized);
            if (this.create) {
                composer.V(-1361529559);
                // createText goes through R2.w_2.u0 with "**" and "" before it is shown as a
                // subtitle.
                String replace = R2.w_2.u0(k2.a_2.A("passphrase.createText"), "**", "");
                y0.F_2 bodySmall = TextStyles.bodySmall;
                ButtonKt.SubtitleText(
                        replace,
                        bodySmall,
                        null,
                        0,
                        null,
                        composer,
                        48,
                        28);
                composer.q(false);
            } else {
                composer.V(742393002);
                // The view model's error is drawn only when non-null, with theme.border passed as
                // its border color, before the unlock text.
                String error = (String) this.viewModel.errorState2.getValue();
                composer.V(-1361523975);
                if (error != null) {
                    R.p_2 modifier2 = a.a_2.C(
                            androidx.compose.foundation.layout.b_2.c(modifier$modifier, 1.0F),
                            v.e.a(14));
                    ShareTheme shareTheme = this.theme;
                    long borderColor = shareTheme.border;
                    A3.c_2 shape = Y.n_2.a;
                    R.p_2 border2 = androidx.compose.foundation.a_2.b(modifier2, borderColor, shape);
                    ButtonKt.StyledText(
                            error,
                            TextStyles.bodySmall,
                            androidx.compose.foundation.layout.b_2.k(border2, 12),
                            0L,
                            null,
                            0,
                            false,
                            false,
                            composer,
                            48,
                            248);
                }
                composer.q(false);
                String unlockText = k2.a_2.A("passphrase.unlockText");
                y0.F_2 bodySmall2 = TextStyles.bodySmall;
                ButtonKt.SubtitleText(
                        unlockText,
                        bodySmall2,
                        null,
                        0,
                        null,
                        composer,
                        48,
                        28);
                composer.q(false);
            }
            if (this.create) {
                composer.V(742661152);
                String value = (String) this.passphrase.getValue();
                composer.V(-1361515210);
                // Each TextChangeCallback is built only when the slot equals F.k_2.a and is then
                // stored with e0, so later passes reuse it. Each one gets its own int (2, 3 or 4).
                Object it = composer.L();
                if (it == F.k_2.a) {
                    it = new TextChangeCallback(this.passphrase, 2);
                    composer.e0(it);
                }
                composer.q(false);
                String value2 = (String) this.confirm.getValue();
                composer.V(-1361514439);
                Object it2 = composer.L();
                if (it2 == F.k_2.a) {
                    it2 = new TextChangeCallback(this.confirm, 3);
                    composer.e0(it2);
                }
                composer.q(false);
                composer.V(-1361513583);
                // Unlike the text callbacks, a PassphraseSubmit is rebuilt whenever any of the
                // checks on create, scope or viewModel returns true, so it holds the current scope
                // and view model.
                boolean invalid = composer.g(this.create) | composer.h(this.scope) | composer.h(this.viewModel);
                Object it3 = composer.L();
                if (invalid || it3 == F.k_2.a) {
                    Object callback = new PassphraseSubmit(this.create, this.scope, this.error, this.passphrase, this.confirm, this.showError, this.viewModel, 0);
                    composer.e0(callback);
                    it3 = callback;
                }
                composer.q(false);
                PassphraseScreen.PassphraseField(value, (Function1) it, value2, (Function1) it2, null, null, (Function0) it3, composer, 3120, 48);
                String tip = k2.a_2.A("passphrase.tip");
                y0.F_2 labelMedium = TextStyles.labelMedium;
                ButtonKt.SubtitleText(
                        tip,
                        labelMedium,
                        null,
                        0,
                        null,
                        composer,
                        48,
                        28);
                composer.q(false);
            } else {
                composer.V(-1361510383);
                // Nested column holding the label and the passphrase field
                t.s_2 colPolicy = t.q_2.a(t.j_2.c, alignment, composer, 0);
                int h2 = composer.P_3;
                F.n0_2 localMap2 = composer.m();
                R.p_2 materialized2 = R.a_2.d(composer, modifier$modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(applier);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, colPolicy);
                F.d_2.Q(composer, setLocalMap, localMap2);
                if (composer.O || !Intrinsics.areEqual(composer.L(), h2)) {
                    l.q_2.k(h2, composer, h2, setCompositeKey);
                }
                F.d_2.Q(composer, setModifier, materialized2);
                ButtonKt.Heading(k2.a_2.A("passphrase.label"), composer, 0);
                String value3 = (String) this.passphrase.getValue();
                composer.V(-1119541067);
                Object it4 = composer.L();
                if (it4 == F.k_2.a) {
                    it4 = new TextChangeCallback(this.passphrase, 4);
                    composer.e0(it4);
                }
                Function1 onValueChange = (Function1) it4;
                composer.q(false);
                R.p_2 fieldModifier = androidx.compose.foundation.layout.b_2.c(modifier$modifier, 1.0F);
                composer.V(-1119538960);
                boolean invalid2 = composer.g(this.create) | composer.h(this.scope) | composer.h(this.viewModel);
                Object it5 = composer.L();
                if (invalid2 || it5 == F.k_2.a) {
                    Object callback2 =
                            new PassphraseSubmit(this.create, this.scope, this.error, this.passphrase, this.confirm, this.showError, this.viewModel, 1);
                    composer.e0(callback2);
                    it5 = callback2;
                }
                composer.q(false);
                ButtonKt.TextField(
                        value3,
                        onValueChange,
                        fieldModifier,
                        null,
                        true,
                        0,
                        null,
                        (Function0) it5,
                        false,
                        composer,
                        25008,
                        360);
                // q(true) pairs with the Y() of the nested column and q(false) with
                // V(-1361510383). Swapping them breaks the pairing with the outer column.
                composer.q(true);
                composer.q(false);
            }
            // This error is separate from viewModel.errorState2 and is drawn in both layouts after
            // the fields, with theme.muted and AccentParser.themeColors as color arguments.
            String error2 = (String) this.error.getValue();
            composer.V(-1361503233);
            if (error2 != null) {
                y0.F_2 bodySmall3 = TextStyles.bodySmall;
                D0.y_2 accentParserColor = AccentParser.themeColors;
                ShareTheme shareTheme2 = this.theme;
                ButtonKt.StyledText(
                        error2,
                        bodySmall3,
                        null,
                        shareTheme2.muted,
                        accentParserColor,
                        0,
                        false,
                        false,
                        composer,
                        24624,
                        228);
            }
            composer.q(false);
            composer.V(-1361500751);
            boolean invalid3 = composer.g(this.create) | composer.h(this.scope) | composer.h(this.viewModel);
            Object it6 = composer.L();
            if (invalid3 || it6 == F.k_2.a) {
                Object callback3 =
                        new PassphraseSubmit(this.create, this.scope, this.error, this.passphrase, this.confirm, this.showError, this.viewModel, 2);
                composer.e0(callback3);
                it6 = callback3;
            }
            composer.q(false);
            // The button runs the tag-2 PassphraseSubmit, and its fourth argument is the negation
            // of showError: when showError is true, false is passed. The label is built from
            // showError and create.
            ButtonKt.Button((Function0) it6, ButtonVariant.Primary, androidx.compose.foundation.layout.b_2.c(modifier$modifier, 1.0F),
                    !((Boolean) this.showError.getValue()), null, null, 0.0f, N.f_2.b(-2110185735, new PassphraseButtonLabel(this.showError, this.create), composer), composer, 12583344, 112);
            composer.q(true);
        } else {
            composer.P();
        }
        // Returns Unit whether the body was drawn or skipped.
        return Unit.INSTANCE;
    }
}
