/*
 * Builds three screens for changing the account passphrase and validates a requested change.
 * ChangePassphraseDialog keeps five state holders (current, new and repeated text, a busy flag and
 * an error message) and passes the new and repeated values to PassphraseField. It also builds two
 * SubmitFunction objects over those same holders: one goes to the keyboard submit of the repeat
 * field, the other to the confirm button. PassphraseField scores the typed value with
 * PasswordStrength and draws a meter, a bit count and a reason line. validateNewPassphrase checks
 * strength, matching input and an NFC-level difference from the current passphrase before setting
 * busy and handing a ListNameUpdater to U2.w_2.u. RekeyScreen reads the shared session's
 * rekeyState and turns its step into an index into STEP_NAMES.
 */
package app.ui2;

import java.text.Normalizer;
import java.util.List;

import app.support.SharedHelpers;
import pm.zappy.shared.lormerel.Profile;
import app.sync.AccountSession;
import app.sync.RekeyProgress;
import app.core.EntropyResult;
import app.core.PasswordStrength;
import app.i18n.StringResources;

/**
 * Abstract and holding only static members, so every use goes through the class name.
 */
public abstract class PassphraseScreen {
    // Rekey steps in order; the position of the current step is handed to the progress content
    public static final List STEP_NAMES = w2.m_2.J(new String[]{"prepare", "copy", "switch", "clean"});

    /**
     * Bits 1–2 of changed carry the flag for onClose and bits 4–5 the flag for modifier. The
     * merged result, dirty, decides whether the body is rebuilt or skipped, and its low bits are
     * forwarded to the cancel button.
     */
    public static final void ChangePassphraseDialog(int changed, F.o_2 composer, I2.a_2 onClose, R.p_2 modifier) {
        composer.X(-1558458367);
        int dirty;
        // When bits 1–2 are clear, composer.h(onClose) picks 4 or 2 and the caller's other bits
        // are kept. For example, changed = 0 with h true gives dirty = 4, and with h false gives
        // dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // modifier's field is filled in the same way with 32 or 16, but it is ORed into the dirty
        // value from the first field rather than rebuilt from changed.
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }

        // (dirty & 19) == 18 needs bits 1 and 4 set and bit 0 clear. For example, changed = 0 with
        // both composer.h and composer.f false gives 2 | 16 = 18, so the dialog is skipped only if
        // composer.C() is also true.
        if ((dirty & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            AccountSession account = SharedHelpers.app;
            // A missing session reaches throw null, which raises a NullPointerException, so
            // nothing below runs without an AccountSession.
            if (account == null) {
                J2.k_2.j("app");
                throw null;
            }

            ShareTheme theme = (ShareTheme) composer.k(ThemeUtils.ThemeSetup);
            Object scopeSlot = composer.L();
            F.W_2 empty = F.k_2.a;
            // The scope holder is built only when the slot holds the empty marker; on other passes
            // the stored F.y_2 is cast and its scope reused, so submit handlers keep the same
            // scope.
            if (scopeSlot == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = F.d_2.y(composer);
                F.y_2 scopeHolder = new F.y_2(createdScope);
                composer.e0(scopeHolder);
                scopeSlot = scopeHolder;
            }

            kotlinx.coroutines.CoroutineScope scope = ((F.y_2) scopeSlot).d;
            composer.V(-780458608);
            Object currentSlot = composer.L();
            F.W_2 policy = F.W_2.i;
            // Each state holder below is created only when its slot is the empty marker, so typed
            // text, busy and error survive later passes. The text fields start as "", busy as
            // FALSE.
            if (currentSlot == empty) {
                currentSlot = F.d_2.J("", policy);
                composer.e0(currentSlot);
            }

            F.c0_2 currentPass = (F.c0_2) currentSlot;
            Object newSlot = A.m_2.c(composer, false, -780457072);
            if (newSlot == empty) {
                newSlot = F.d_2.J("", policy);
                composer.e0(newSlot);
            }

            F.c0_2 newPass = (F.c0_2) newSlot;
            Object confirmSlot = A.m_2.c(composer, false, -780455504);
            if (confirmSlot == empty) {
                confirmSlot = F.d_2.J("", policy);
                composer.e0(confirmSlot);
            }

            F.c0_2 confirmPass = (F.c0_2) confirmSlot;
            Object busySlot = A.m_2.c(composer, false, -780453965);
            if (busySlot == empty) {
                busySlot = F.d_2.J(Boolean.FALSE, policy);
                composer.e0(busySlot);
            }

            F.c0_2 busy = (F.c0_2) busySlot;
            Object errorSlot = A.m_2.c(composer, false, -780452293);
            if (errorSlot == empty) {
                // A null error means nothing is shown; validateNewPassphrase resets it to null
                // before every check.
                errorSlot = F.d_2.J(null, policy);
                composer.e0(errorSlot);
            }

            F.c0_2 error = (F.c0_2) errorSlot;
            composer.q(false);
            R.p_2 background = androidx.compose.foundation.a_2.b(a.a_2.C(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F),
                    v.e.a(14)), theme.surface, Y.n_2.a);
            // The same 16 serves as the outer padding and as the vertical spacing between the
            // dialog's children.
            float padding = 16;
            R.p_2 padded = androidx.compose.foundation.layout.b_2.k(background, padding);
            t.f_2 spacing = t.j_2.g(padding);
            R.f_2 start = R.b_2.p;
            t.s_2 columnPolicy = t.q_2.a(spacing, start, composer, 6);
            int columnHash = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, padded);
            p0.i_2 constructor = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            p0.h_2 setPolicy = p0.j_2.f;
            F.d_2.Q(composer, setPolicy, columnPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            F.d_2.Q(composer, setLocals, columnLocals);
            p0.h_2 setHash = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnHash)) {
                l.q_2.k(columnHash, composer, columnHash, setHash);
            }

            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, columnModifier);
            String title = StringResources.get("passphrase.change.title");
            y0.F_2 titleStyle = TextStyles.titleLarge;
            D0.y_2 bold = D0.y_2.k;
            ButtonKt.StyledText(title, titleStyle, null, 0L, bold, 0, false, false, composer, 24624, 236);
            ButtonKt.SubtitleText(StringResources.get("passphrase.change.text"), TextStyles.body, null, 0, null, composer, 48, 28);
            R.m_2 base = R.m_2.a;
            t.s_2 currentPolicy = t.q_2.a(t.j_2.c, start, composer, 0);
            int currentHash = composer.P_3;
            F.n0_2 currentLocals = composer.m();
            R.p_2 currentModifier = R.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, currentPolicy);
            F.d_2.Q(composer, setLocals, currentLocals);
            if (composer.O || !J2.k_2.a(composer.L(), currentHash)) {
                l.q_2.k(currentHash, composer, currentHash, setHash);
            }

            F.d_2.Q(composer, setModifier, currentModifier);
            ButtonKt.Heading(StringResources.get("passphrase.change.current"), composer, 0);
            // Only the current-passphrase field is drawn directly here; the new and repeated
            // fields are drawn by PassphraseField, which adds the strength display.
            String currentValue = (String) currentPass.getValue();
            composer.V(-266314625);
            Object currentCallback = composer.L();
            if (currentCallback == empty) {
                // The callbacks are built once per slot with distinct tags 13, 14 and 15, each
                // bound to its own state holder, so typing in one field cannot write into another.
                currentCallback = new TextChangeCallback(currentPass, 13);
                composer.e0(currentCallback);
            }

            I2.c_2 onCurrent = (I2.c_2) currentCallback;
            composer.q(false);
            ButtonKt.TextField(currentValue, onCurrent, androidx.compose.foundation.layout.b_2.c(base, 1.0F), null, true, 0, null, null, false, composer,
                    25008, 488);
            composer.q(true);
            String newValue = (String) newPass.getValue();
            composer.V(-550371651);
            Object newCallback = composer.L();
            if (newCallback == empty) {
                newCallback = new TextChangeCallback(newPass, 14);
                composer.e0(newCallback);
            }

            I2.c_2 onNew = (I2.c_2) newCallback;
            composer.q(false);
            String confirmValue = (String) confirmPass.getValue();
            composer.V(-550370946);
            Object confirmCallback = composer.L();
            if (confirmCallback == empty) {
                confirmCallback = new TextChangeCallback(confirmPass, 15);
                composer.e0(confirmCallback);
            }

            I2.c_2 onConfirm = (I2.c_2) confirmCallback;
            composer.q(false);
            String nextLabel = StringResources.get("passphrase.change.next");
            String againLabel = StringResources.get("passphrase.change.again");
            composer.V(-550368264);
            // The submit handler is rebuilt when composer.h reports either scope or account, or
            // when its slot is empty; otherwise the stored one, with its captured holders, is
            // reused.
            boolean submitInputsChanged = composer.h(scope) | composer.h(account);
            Object submitSlot = composer.L();
            if (submitInputsChanged || submitSlot == empty) {
                // Tag 0 marks the handler passed on as PassphraseField's onSubmit; the button
                // below gets an otherwise identical object with tag 1.
                submitSlot = new SubmitFunction(scope, error, newPass, confirmPass, currentPass, busy, account, 0);
                composer.e0(submitSlot);
            }

            J2.i_2 onSubmit = (J2.i_2) submitSlot;
            composer.q(false);
            // 3120 sets bits 4–5 and 10–11, so PassphraseField skips its own checks on onValue and
            // onAgain. These are the callbacks built once above. defaultFlags 0 means both labels
            // come from here.
            PassphraseField(newValue, onNew, confirmValue, onConfirm, nextLabel, againLabel, (I2.a_2) onSubmit, composer, 3120, 0);
            String errorText = (String) error.getValue();
            composer.V(-550367407);
            // The error line uses the title style with theme.error and appears only while error is
            // non-null.
            if (errorText != null) {
                ButtonKt.StyledText(errorText, titleStyle, null, theme.error, bold, 0, false, false, composer, 24624, 228);
            }

            composer.q(false);
            t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(8), R.b_2.m, composer, 6);
            int rowHash = composer.P_3;
            F.n0_2 rowLocals = composer.m();
            R.p_2 rowModifier = R.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, rowPolicy);
            F.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !J2.k_2.a(composer.L(), rowHash)) {
                l.q_2.k(rowHash, composer, rowHash, setHash);
            }

            F.d_2.Q(composer, setModifier, rowModifier);
            composer.V(-266302569);
            // Same rebuild rule as the submit handler above, keyed on scope and account.
            boolean confirmInputsChanged = composer.h(scope) | composer.h(account);
            Object confirmClickSlot = composer.L();
            if (confirmInputsChanged || confirmClickSlot == empty) {
                confirmClickSlot = new SubmitFunction(scope, error, newPass, confirmPass, currentPass, busy, account, 1);
                composer.e0(confirmClickSlot);
            }

            J2.i_2 onConfirmClick = (J2.i_2) confirmClickSlot;
            composer.q(false);
            // Confirm is enabled only while no update is running and the phone is online.
            ButtonKt.Button((I2.a_2) onConfirmClick, ButtonVariant.Primary, null, !(Boolean) busy.getValue() && account.isOnline(), null, null, 0.0F,
                    N.f_2.b(845713469, new ActionButtonContent(busy, 2), composer), composer, 12582960, 116);
            // Cancel is blocked while busy so the dialog cannot be closed in the middle of an
            // update; dirty & 14 forwards onClose's bits from the first field.
            ButtonKt.Button(onClose, null, null, !(Boolean) busy.getValue(), null, null, 0.0F, ShareListLambdas.cancelLabel, composer, dirty & 14 | 12582912, 118);
            composer.q(true);
            composer.q(true);
        }

        // When composer.u() returns a scope, a DialogContentLambda holding onClose, modifier and
        // the original changed value is stored on it, so the dialog can be run again with the same
        // inputs.
        F.s0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogContentLambda(onClose, (androidx.compose.ui.Modifier) modifier, changed);
        }
    }

    /**
     * Draws the new-passphrase field with a strength bar, a rounded bit count and a reason line,
     * then the repeat field that also carries onSubmit. Each of the seven parameters owns a
     * three-bit field in changed, from bits 1–2 for value up to bits 19–21 for onSubmit.
     */
    public static final void PassphraseField(final String value, final kotlin.jvm.functions.Function1 onValue, final String again,
                                             final kotlin.jvm.functions.Function1 onAgain, final String labelParam, final String againLabelParam, final kotlin.jvm.functions.Function0 onSubmit, F.o_2 composer, final int changed, final int defaultFlags) {
        composer.X(2023946626);
        int dirty;
        // The pattern repeats for each parameter, with the lower choice (2, 16, 128, 1024, 8192,
        // 65536, 524288) and the higher one (4, 32, 256, 2048, 16384, 131072, 1048576).
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.h(onValue) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(again) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.h(onAgain) ? 2048 : 1024;
        }

        String label = labelParam;
        // Bit 16 of defaultFlags marks label as defaulted; its field then gets 8192 without
        // comparing the passed value.
        if ((changed & 0x6000) == 0) {
            if ((defaultFlags & 16) == 0) {
                dirty |= composer.f(labelParam) ? 16384 : 8192;
            } else {
                dirty |= 8192;
            }
        }

        String againLabel = againLabelParam;
        if ((changed & 0x30000) == 0) {
            // Bit 32 of defaultFlags does the same for againLabel.
            if ((defaultFlags & 32) == 0) {
                dirty |= composer.f(againLabelParam) ? 131072 : 65536;
            } else {
                dirty |= 65536;
            }
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onSubmit) ? 1048576 : 524288;
        }

        // 0x92493 keeps bit 0 and the lower bit of each of the seven fields, and 599186 is the
        // same mask without bit 0. It therefore matches only when every parameter took its lower
        // value, for example 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288.
        if ((dirty & 0x92493) == 599186 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            F.W_2 empty = F.k_2.a;
            // In this branch labels stay as passed even when flagged as defaulted; only their
            // dirty fields are cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                if ((defaultFlags & 16) != 0) {
                    dirty &= ~0xe000;
                }

                if ((defaultFlags & 32) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Default labels when the caller passes none
                if ((defaultFlags & 16) != 0) {
                    label = StringResources.get("passphrase.label");
                    // Clearing bits 13–15 stops the replaced label's stale flag from being
                    // forwarded to Heading below.
                    dirty &= ~0xe000;
                }

                if ((defaultFlags & 32) != 0) {
                    againLabel = StringResources.get("passphrase.again");
                    dirty &= ~0x70000;
                }
            }

            composer.r();
            ShareTheme theme = (ShareTheme) composer.k(ThemeUtils.ThemeSetup);
            composer.V(-277350177);
            // valueDirty == 4 means value's field took the higher choice from composer.f, so the
            // strength result is computed again only then, or on the first pass.
            int valueDirty = dirty & 14;
            boolean valueChanged = valueDirty == 4;
            Object resultSlot = composer.L();
            if (valueChanged || resultSlot == empty) {
                resultSlot = PasswordStrength.checkStrength(value);
                composer.e0(resultSlot);
            }

            EntropyResult result = (EntropyResult) resultSlot;
            composer.q(false);
            float fraction;
            // Empty input gives a zero-length bar. Otherwise bits divided by 100 is passed with
            // bounds 0.0 and 1.0, and Math.max keeps at least 0.04; for example, 50 bits gives
            // 0.5.
            if (value.length() == 0) {
                fraction = 0.0F;
            } else {
                // Keep a small visible sliver once anything is typed
                fraction = Math.max(0.04F, (float) u3.l_2.o(result.bits / 100, 0.0, 1.0));
            }

            // The bar below reads its width from meter's value rather than from fraction directly.
            F.S0_2 meter = o.h_2.a(fraction, null, "meter", composer, 3072, 22);
            R.m_2 base = R.m_2.a;
            t.g columnArrangement = t.j_2.c;
            R.f_2 start = R.b_2.p;
            t.s_2 columnPolicy = t.q_2.a(columnArrangement, start, composer, 0);
            int columnHash = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, base);
            p0.i_2 constructor = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            p0.h_2 setPolicy = p0.j_2.f;
            F.d_2.Q(composer, setPolicy, columnPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            F.d_2.Q(composer, setLocals, columnLocals);
            p0.h_2 setHash = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnHash)) {
                l.q_2.k(columnHash, composer, columnHash, setHash);
            }

            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, columnModifier);
            // Shifting right by 12 moves label's field (bits 13–15) into bits 1–3 for Heading.
            ButtonKt.Heading(label, composer, dirty >> 12 & 14);
            ButtonKt.TextField(value, onValue, androidx.compose.foundation.layout.b_2.c(base, 1.0F), null, true, 0, null, null, false, composer,
                    valueDirty | 0x6180 | dirty & 0x70, 488);
            composer.q(true);
            // 6 is used both as the spacing of the strength column and as the bar's height.
            float meterHeight = 6;
            t.s_2 strengthPolicy = t.q_2.a(t.j_2.g(meterHeight), start, composer, 6);
            int strengthHash = composer.P_3;
            F.n0_2 strengthLocals = composer.m();
            R.p_2 strengthModifier = R.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, strengthPolicy);
            F.d_2.Q(composer, setLocals, strengthLocals);
            if (composer.O || !J2.k_2.a(composer.L(), strengthHash)) {
                l.q_2.k(strengthHash, composer, strengthHash, setHash);
            }

            F.d_2.Q(composer, setModifier, strengthModifier);
            R.g centerVertically = R.b_2.n;
            t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(12), centerVertically, composer, 54);
            int rowHash = composer.P_3;
            F.n0_2 rowLocals = composer.m();
            R.p_2 rowModifier = R.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, rowPolicy);
            F.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !J2.k_2.a(composer.L(), rowHash)) {
                l.q_2.k(rowHash, composer, rowHash, setHash);
            }

            F.d_2.Q(composer, setModifier, rowModifier);
            R.p_2 barModifier = androidx.compose.foundation.layout.b_2.e(t.e0_2.a(1.0F), meterHeight);
            v.d_2 roundedShape = v.e.a;
            R.p_2 clippedBar = a.a_2.C(barModifier, roundedShape);
            long trackColor = theme.track;
            A3.c_2 rectangleShape = Y.n_2.a;
            R.p_2 trackModifier = androidx.compose.foundation.a_2.b(clippedBar, trackColor, rectangleShape);
            n0.v_2 boxPolicy = t.n_2.e(R.b_2.d, false);
            int boxHash = composer.P_3;
            F.n0_2 boxLocals = composer.m();
            R.p_2 boxModifier = R.a_2.d(composer, trackModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, boxPolicy);
            F.d_2.Q(composer, setLocals, boxLocals);
            if (composer.O || !J2.k_2.a(composer.L(), boxHash)) {
                l.q_2.k(boxHash, composer, boxHash, setHash);
            }

            F.d_2.Q(composer, setModifier, boxModifier);
            // progress sets the fill width as a share of the full-width track, inside the same
            // rounded shape.
            float progress = ((Number) meter.getValue()).floatValue();
            R.p_2 fillModifier = a.a_2.C(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b,
                    progress), roundedShape);
            boolean strongEnough = result.ok;
            long errorColor = theme.error;
            // The fill uses theme.success when the result is ok and theme.error otherwise, so the
            // bar's colour follows the same ok flag as the message below.
            t.n_2.a(fillModifier.f(strongEnough ? androidx.compose.foundation.a_2.a(base, theme.success)
                    : androidx.compose.foundation.a_2.b(base, errorColor, rectangleShape)), composer, 0);
            composer.q(true);
            kotlin.Pair[] bitsArgs = new kotlin.Pair[1];
            // bits is rounded for the caption; for example, 47.6 shows as 48.
            Integer bits = kotlin.math.MathKt.roundToInt(result.bits);
            bitsArgs[0] = new kotlin.Pair("bits", bits);
            ButtonKt.StyledText(StringResources.get("passphrase.strength.bits", bitsArgs), TextStyles.caption, androidx.compose.foundation.layout.b_2.u(64), theme.muted,
                    null, 0, false, false, composer, 432, 240);
            composer.q(true);
            boolean ok = result.ok;
            int length = result.length;
            String message;
            // With no input there is no message. An ok result uses the ok text. Otherwise the
            // reason chooses the resource key.
            if (length == 0) {
                message = "";
            } else if (ok) {
                message = StringResources.get("passphrase.strength.ok");
            } else {
                String reason = result.reason;
                // A null reason falls back to "weak". For example, reason null and length 10 looks
                // up passphrase.reason.weak with n = 24 and count = 10.
                String reasonKey = "passphrase.reason.".concat(reason == null ? "weak" : reason);
                kotlin.Pair[] reasonArgs = new kotlin.Pair[2];
                Integer minimum = 24;
                reasonArgs[0] = new kotlin.Pair("n", minimum);
                Integer count = length;
                reasonArgs[1] = new kotlin.Pair("count", count);
                message = StringResources.get(reasonKey, reasonArgs);
            }

            composer.V(-1341595090);
            // Muted colour for the ok message, error colour for a reason; an empty message draws
            // nothing.
            if (message.length() > 0) {
                ButtonKt.StyledText(message, TextStyles.bodySmall, null, ok ? theme.muted : errorColor, null, 0, false, false, composer, 48, 244);
            }

            composer.q(false);
            composer.q(true);
            t.s_2 againPolicy = t.q_2.a(columnArrangement, start, composer, 0);
            int againHash = composer.P_3;
            F.n0_2 againLocals = composer.m();
            R.p_2 againModifier = R.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, againPolicy);
            F.d_2.Q(composer, setLocals, againLocals);
            if (composer.O || !J2.k_2.a(composer.L(), againHash)) {
                l.q_2.k(againHash, composer, againHash, setHash);
            }

            F.d_2.Q(composer, setModifier, againModifier);
            // Shifting right by 15 moves againLabel's field (bits 16–18) into bits 1–3 for
            // Heading.
            ButtonKt.Heading(againLabel, composer, dirty >> 15 & 14);
            R.p_2 fullWidth = androidx.compose.foundation.layout.b_2.c(base, 1.0F);
            // Shifting by 6 moves again's and onAgain's fields (bits 7–11) down to bits 1–5.
            int shiftedDirty = dirty >> 6;
            // Only this field receives onSubmit; the first field passes null in that place. dirty
            // << 3 & 0x1c00000 moves onSubmit's bits 19–21 to bits 22–24, so 524288 becomes
            // 0x400000.
            ButtonKt.TextField(again, onAgain, fullWidth, null, true, 0, null, onSubmit, false, composer,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6180) | dirty << 3 & 0x1c00000, 360);
            composer.q(true);
        }

        F.s0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // Stores an ActionRowContent holding every argument, including the resolved labels and
            // the original flags.
            recomposeScope.d = new ActionRowContent(value, onValue, again, onAgain, label, againLabel, onSubmit, changed, defaultFlags);
        }
    }

    public static final void RekeyScreen(int changed, F.o_2 composer) {
        composer.X(142109428);
        // With no parameters, a changed value of 0 is enough to allow the skip, subject to
        // composer.C().
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            AccountSession account = SharedHelpers.app;
            if (account == null) {
                J2.k_2.j("app");
                throw null;
            }

            ShareTheme theme = (ShareTheme) composer.k(ThemeUtils.ThemeSetup);
            RekeyProgress progress = (RekeyProgress) account.rekeyState.getValue();
            String step = progress != null ? progress.step : null;
            // A null or unknown step gives indexOf −1, which Math.max turns into 0; "switch" gives
            // 2.
            int stepIndex = Math.max(0, STEP_NAMES.indexOf(step));
            boolean showProgress;
            if (progress != null) {
                String currentStep = progress.step;
                // Counts are flagged for display only in the copy and clean steps, and only when
                // count is positive; every other step and a null progress give false.
                showProgress = (J2.k_2.a(currentStep, "copy") || J2.k_2.a(currentStep, "clean")) && progress.count > 0;
            } else {
                showProgress = false;
            }

            R.m_2 base = R.m_2.a;
            p.A0_2 scrollState = h0.c_2.e0(composer);
            R.p_2 scrolled = t.c_2.h(h0.c_2.j0(androidx.compose.foundation.layout.b_2.c, scrollState));
            float padding = 24;
            R.p_2 padded = androidx.compose.foundation.layout.b_2.k(scrolled, padding);
            R.h_2 topCenter = R.b_2.h;
            n0.v_2 outerPolicy = t.n_2.e(topCenter, false);
            int outerHash = composer.P_3;
            F.n0_2 outerLocals = composer.m();
            R.p_2 outerModifier = R.a_2.d(composer, padded);
            p0.i_2 constructor = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            p0.h_2 setPolicy = p0.j_2.f;
            F.d_2.Q(composer, setPolicy, outerPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            F.d_2.Q(composer, setLocals, outerLocals);
            p0.h_2 setHash = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), outerHash)) {
                l.q_2.k(outerHash, composer, outerHash, setHash);
            }

            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, outerModifier);
            R.p_2 contentModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.v(0.0F,
                    448, 1, base), 1.0F), 0.0F, 48, 0.0F, 0.0F, 13);
            t.g columnArrangement = t.j_2.c;
            t.s_2 contentPolicy = t.q_2.a(columnArrangement, R.b_2.p, composer, 0);
            int contentHash = composer.P_3;
            F.n0_2 contentLocals = composer.m();
            R.p_2 contentMaterialized = R.a_2.d(composer, contentModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, contentPolicy);
            F.d_2.Q(composer, setLocals, contentLocals);
            if (composer.O || !J2.k_2.a(composer.L(), contentHash)) {
                l.q_2.k(contentHash, composer, contentHash, setHash);
            }

            F.d_2.Q(composer, setModifier, contentMaterialized);
            R.p_2 headerModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.c(base, 1.0F),
                    0.0F, 0.0F, 0.0F, padding, 7);
            t.s_2 headerPolicy = t.q_2.a(columnArrangement, R.b_2.q, composer, 48);
            int headerHash = composer.P_3;
            F.n0_2 headerLocals = composer.m();
            R.p_2 headerMaterialized = R.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, headerPolicy);
            F.d_2.Q(composer, setLocals, headerLocals);
            if (composer.O || !J2.k_2.a(composer.L(), headerHash)) {
                l.q_2.k(headerHash, composer, headerHash, setHash);
            }

            F.d_2.Q(composer, setModifier, headerMaterialized);
            R.p_2 iconBackground = androidx.compose.foundation.a_2.b(a.a_2.C(androidx.compose.foundation.layout.b_2.q(base, 84),
                    v.e.a), theme.highlight, Y.n_2.a);
            n0.v_2 iconPolicy = t.n_2.e(topCenter, false);
            int iconHash = composer.P_3;
            F.n0_2 iconLocals = composer.m();
            R.p_2 iconMaterialized = R.a_2.d(composer, iconBackground);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            F.d_2.Q(composer, setPolicy, iconPolicy);
            F.d_2.Q(composer, setLocals, iconLocals);
            if (composer.O || !J2.k_2.a(composer.L(), iconHash)) {
                l.q_2.k(iconHash, composer, iconHash, setHash);
            }

            F.d_2.Q(composer, setModifier, iconMaterialized);
            ButtonKt.Icon(IconSet.lock, 44, null, 0L, 2.0F, false, true, composer, 1597488, 44);
            composer.q(true);
            ButtonKt.StyledText(StringResources.get("passphrase.rekey.title"),
                    y0.F_2.a(TextStyles.displayMedium, 0L, E1.f_2.f0(28), null, null, null, 0L, null, E1.f_2.f0(32), null, null, 16646141),
                    androidx.compose.foundation.layout.b_2.o(base, 0.0F, 16, 0.0F, 0.0F, 13), 0L, null, 0, false, false,
                    composer, 384, 248);
            Profile profile = account.profile();
            composer.V(5994976);
            // The @handle line is left out when account.profile() returns null, and the title
            // keeps its place.
            if (profile != null) {
                ButtonKt.SubtitleText("@" + profile.handle, TextStyles.titleLarge, androidx.compose.foundation.layout.b_2.o(base, 0.0F, 4, 0.0F, 0.0F, 13),
                        0, null, composer, 432, 24);
            }

            composer.q(false);
            composer.q(true);
            // RekeyContent receives the raw progress as well as the derived stepIndex and
            // showProgress, so it can read fields beyond the step.
            ButtonKt.Panel(null, 0L, null, N.f_2.b(1341224712, new RekeyContent(progress, theme, showProgress, account, stepIndex), composer), composer, 3072, 7);
            composer.q(true);
            composer.q(true);
        }

        F.s0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new WrappedLambda(changed, 6, false);
        }
    }

    /**
     * Runs the checks in order: strength first, then a match between the new and repeated values,
     * then a difference from the current passphrase. Only when all three pass does it set busy and
     * hand a ListNameUpdater, holding the same holders, to U2.w_2.u.
     */
    public static final void validateNewPassphrase(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState newPass, androidx.compose.runtime.MutableState confirmPass, androidx.compose.runtime.MutableState currentPass, androidx.compose.runtime.MutableState busy, AccountSession account) {
        // Clearing first means a message left over from an earlier attempt never outlives the new
        // one.
        error.setValue(null);
        // A weak new passphrase ends the method with error still null; the strength line in
        // PassphraseField already shows the reason.
        if (PasswordStrength.checkStrength((String) newPass.getValue()).ok) {
            // New and repeated values are compared as typed, without NFC, so differently composed
            // but identical-looking input is treated as a mismatch here.
            if (!J2.k_2.a((String) newPass.getValue(), (String) confirmPass.getValue())) {
                error.setValue(StringResources.get("passphrase.mismatch"));
            } else {
                String s = (String) newPass.getValue();
                Normalizer.Form nfc = Normalizer.Form.NFC;
                String normalizedNew = Normalizer.normalize(s, nfc);
                String current = (String) currentPass.getValue();
                // Compare in NFC so visually identical passphrases count as the same
                if (J2.k_2.a(normalizedNew, Normalizer.normalize(current, nfc))) {
                    error.setValue(StringResources.get("passphrase.change.same"));
                } else {
                    // busy is set before the update is handed off, which disables both the confirm
                    // and cancel buttons while it runs.
                    busy.setValue(Boolean.TRUE);
                    U2.w_2.u(scope, null, null, new ListNameUpdater(account, currentPass, newPass, error, busy, null), 3);
                }
            }
        }

    }
}
