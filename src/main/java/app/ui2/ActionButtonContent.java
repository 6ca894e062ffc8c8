/*
 * Draws the inner content of several buttons from one Function3, with the branch picked by the
 * kind fixed at construction. Each call gets a scope, a composer and an integer of change flags,
 * and reads the shared boolean MutableState. It then draws a spinner or an icon, followed by a
 * translated label. The state is only read here, never written. Whoever holds the same
 * MutableState therefore decides what every instance built on it shows.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.i18n.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 7 each have their own button, and any other value, negative
     * ones included, falls to the default chevron button.
     */
    public final int kind;
    /**
     * Despite its name, a true value is what brings up the spinner in kinds 0 to 7, and gives the
     * chevron its 180 value in the default kind.
     */
    public final MutableState enabledState;

    public ActionButtonContent(MutableState enabledState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
    }

    // Each kind draws the content of one button; the state shows a spinner instead of the icon,
    // or in the default kind turns the chevron. The content is skipped when nothing changed.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch starts by casting the three untyped arguments, so a call with arguments of
        // other types fails with a ClassCastException before anything is drawn.
        switch (this.kind) {
            case 0: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                // The flags come in boxed as a Number, so a null here throws a
                // NullPointerException on unboxing.
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                // The else path is taken only when bit 4 is set, bit 0 is clear and composer.C()
                // returns true. For example, changed = 16 gives 16 & 17 = 16, so the outcome rests
                // on C(). Changed = 17 gives 17 and changed = 0 gives 0, and both always draw.
                if ((changed & 17) != 16 || !composer.C()) {
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        composer.V(-194394993);
                        // Kinds 0 to 4 and the default cast the state to Boolean, so a null or
                        // non-Boolean value throws here.
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(-194394345);
                        ButtonKt.Icon(IconSet.trash, 17, null, 0L, 0.0f, false, false, composer, 48, 124);
                    }
                    // Each branch calls composer.V with its own constant key, and both paths then
                    // reach this single composer.q(false). Keep the pairing if a branch is added.
                    composer.q(false);
                    // The label is drawn after the icon or spinner whatever the state holds, so
                    // only the leading element changes.
                    ButtonKt.Label(StringResources.translate("settings.eraseAll"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 1: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Kinds 1 and 3 call V once before the check and draw no icon at all. When the
                    // state is false, only the label appears.
                    composer.V(-8537933);
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("login.submit"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 2: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        composer.V(1581054428);
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(1581055075);
                        ButtonKt.Icon(IconSet.lock, 17, null, 0L, 0.0f, false, false, composer, 48, 124);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("passphrase.change.submit"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 3: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.V(1336969838);
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        // Kind 3 passes 14 as the spinner's first argument where every other kind
                        // passes 16.
                        ButtonKt.IndeterminateSpinner(14, null, composer, 6, 2);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("pds.retry"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 4: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        composer.V(2055609590);
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(2055610257);
                        // Kind 4's icon call differs from the other icon calls: 18 and 2.5f
                        // instead of 17 or 18 and 0.0f, and trailing flags 24624 and 108 instead
                        // of 48 and 124.
                        ButtonKt.Icon(IconSet.plus, 18, null, 0L, 2.5f, false, false, composer, 24624, 108);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("share.join"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 5: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    // Kinds 5 to 7 read the state through h0.c_2.k rather than casting getValue,
                    // unlike the earlier kinds.
                    if (h0.c_2.k(this.enabledState)) {
                        composer.V(-1570629757);
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(-1570629109);
                        ButtonKt.Icon(IconSet.share, 18, null, 0L, 0.0f, false, false, composer, 48, 124);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("share.convert"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 6: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    if (h0.c_2.k(this.enabledState)) {
                        composer.V(-1479696127);
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(-1479695478);
                        ButtonKt.Icon(IconSet.search, 17, null, 0L, 0.0f, false, false, composer, 48, 124);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("share.find"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            case 7: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    if (h0.c_2.k(this.enabledState)) {
                        composer.V(-1437104288);
                        ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
                    } else {
                        composer.V(-1437103641);
                        ButtonKt.Icon(IconSet.link, 17, null, 0L, 0.0f, false, false, composer, 48, 124);
                    }
                    composer.q(false);
                    ButtonKt.Label(StringResources.translate("share.createLink"), null, composer, 0);
                } else {
                    composer.P();
                }
                break;
            }
            // This branch makes no V or q calls and has no spinner, so the state affects only the
            // chevron.
            default: {
                t.e0_2 scope = (t.e0_2) scopeArg;
                F.o_2 composer = (F.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.k_2.e(scope, "$this$Btn");
                if ((changed & 17) != 16 || !composer.C()) {
                    // The lock icon and label are always drawn first; the chevron comes last.
                    ButtonKt.Icon(IconSet.lock, 17, null, 0L, 0.0f, false, false, composer, 48, 124);
                    ButtonKt.Label(StringResources.translate("share.verifyTitle"), null, composer, 0);
                    // A true state passes 180.0f to h0.c_2.f0 together with R.m_2.a, and a false
                    // state passes 0.0f.
                    ButtonKt.Icon(IconSet.chevronDown, 16, h0.c_2.f0(R.m_2.a, ((Boolean) this.enabledState.getValue()).booleanValue() ? 180.0f : 0.0f), 0L, 0.0f, false, false, composer, 48, 120);
                } else {
                    composer.P();
                }
                break;
            }
        }
        // Unit is returned for every kind, including the branches that only call composer.P().
        return Unit.INSTANCE;
    }
}
