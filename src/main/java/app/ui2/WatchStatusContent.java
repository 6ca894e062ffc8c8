/*
 * Draws watch status UI in one of two kinds. Kind 0 is a primary button whose click handler is
 * SyncAction(action, session, state, 5), with connected as its fourth argument. Kind 1 reads the
 * Boolean state: true shows a check icon and the watch.connected text in a row, and false shows
 * the watch.invite subtitle and a soft button that runs LauncherAction(connected, context, 1). The
 * two constructors store different types in the same Object fields, so f casts them according to
 * kind.
 */
package app.ui2;

import android.content.Context;

import app.sync.AccountSession;
import app.sync.SyncAction;
import app.i18n.StringResources;

public final class WatchStatusContent implements I2.e {
    public final int kind;
    /**
     * Kind 0: the AccountSession. Kind 1: the Context given to LauncherAction.
     */
    public final Object onSendInvite;
    /**
     * Kind 0: the I2.a_2 action wrapped by SyncAction. Kind 1: the ShareTheme whose accent tints
     * the check icon.
     */
    public final Object onConnectionCheck;
    /**
     * Kind 0: the Button's fourth argument. Kind 1: the flag handed to LauncherAction and
     * ButtonLabelContent, and part of the change check for the cached click.
     */
    public final boolean connected;
    /**
     * Kind 0: handed to SyncAction. Kind 1: the Boolean that chooses between the connected and
     * invite layouts.
     */
    public final F.c0_2 state;

    public WatchStatusContent(AccountSession accountSession, I2.a_2 action, boolean z, F.c0_2 mutableState) {
        this.kind = 0;
        this.onSendInvite = accountSession;
        this.onConnectionCheck = action;
        this.connected = z;
        this.state = mutableState;
    }

    public WatchStatusContent(boolean z, Context context, F.c0_2 mutableState, ShareTheme shareTheme) {
        this.kind = 1;
        this.connected = z;
        this.onSendInvite = context;
        this.state = mutableState;
        this.onConnectionCheck = shareTheme;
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
                        composer.V(1330180348);
                        AccountSession accountSession = (AccountSession) onSendInvite;
                        boolean changedInstance = composer.h(accountSession);
                        I2.a_2 action = (I2.a_2) onConnectionCheck;
                        // The change check covers the session and the action but not state, so a
                        // new state object alone does not rebuild the SyncAction.
                        boolean changed = changedInstance | composer.f(action);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == F.k_2.a) {
                            rememberedValue = new SyncAction(action, accountSession, state, 5);
                            composer.e0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.q(false);
                        ButtonVariant variant = ButtonVariant.Primary;
                        N.a_2 label = SettingsButtonLabels.actionLabel;
                        // SettingsButtonLabels.actionLabel fills the label slot.
                        ButtonKt.Button(onClick, variant, null, connected, null, null, 0.0F, label, composer, 12582960,
                                116);
                    }
                    return v2.y_2.a;
                }
            default:
                {
                    F.o_2 composer2 = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        // Read once per pass; the branch taken decides whether V(1276070749) or
                        // V(1276317664) opens the group.
                        boolean booleanValue = (Boolean) state.getValue();
                        R.m_2 companion = R.m_2.a;
                        if (booleanValue) {
                            composer2.V(1276070749);
                            R.g centerVertically = R.b_2.n;
                            // A row with spacing 8, built with the same Y()/node sequence as
                            // TabContent's colour row.
                            t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(8), centerVertically, composer2, 54);
                            int compoundKeyHash = composer2.P_3;
                            F.n0_2 localMap = composer2.m();
                            R.p_2 modifier = R.a_2.d(composer2, companion);
                            p0.k_2.c.getClass();
                            p0.i_2 constructor = p0.j_2.b;
                            composer2.Y();
                            if (composer2.O) {
                                composer2.l(constructor);
                            } else {
                                composer2.h0();
                            }
                            F.d_2.Q(composer2, p0.j_2.f, rowPolicy);
                            F.d_2.Q(composer2, p0.j_2.e, localMap);
                            p0.h_2 setKeyHash = p0.j_2.g;
                            if (composer2.O || !J2.k_2.a(composer2.L(), compoundKeyHash)) {
                                l.q_2.k(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                            }
                            F.d_2.Q(composer2, p0.j_2.d, modifier);
                            ButtonKt.Icon(IconSet.check, 18, null, ((ShareTheme) onConnectionCheck).accent, 0.0F, false,
                                    false, composer2, 48, 116);
                            ButtonKt.StyledText(StringResources.get("watch.connected"), TextStyles.bodyMedium, null, 0L, D0.y_2.k, 0,
                                    false, false, composer2, 24624, 236);
                            // q(true) ends the row node, then q(false) ends the V group, in that
                            // order.
                            composer2.q(true);
                            composer2.q(false);
                        } else {
                            composer2.V(1276317664);
                            ButtonKt.SubtitleText(StringResources.get("watch.invite"), TextStyles.labelLarge, null, 0, null, composer2,
                                    48, 28);
                            // A nested group around caching the LauncherAction, closed by the
                            // q(false) right after the cast.
                            composer2.V(595362643);
                            boolean z = connected;
                            boolean changedFlag = composer2.g(z);
                            Context context = (Context) onSendInvite;
                            boolean changed = changedFlag | composer2.h(context);
                            Object rememberedValue2 = composer2.L();
                            if (changed || rememberedValue2 == F.k_2.a) {
                                rememberedValue2 = new LauncherAction(z, context, 1);
                                composer2.e0(rememberedValue2);
                            }
                            I2.a_2 onClick = (I2.a_2) rememberedValue2;
                            composer2.q(false);
                            // Soft variant with false as the fourth argument, 40 in the seventh
                            // slot and ButtonLabelContent(0, connected) as the label.
                            ButtonKt.Button(onClick, ButtonVariant.Soft,
                                    androidx.compose.foundation.layout.b_2.o(companion, 0.0F, 12, 0.0F, 0.0F, 13), false,
                                    null, null, 40, N.f_2.b(1359066659, new ButtonLabelContent(0, z), composer2),
                                    composer2, 14156208, 56);
                            // Closes V(1276317664).
                            composer2.q(false);
                        }
                    }
                    return v2.y_2.a;
                }
        }
    }
}
