/*
 * Supplies composable content blocks through one two-argument function, with kind selecting the
 * block and state holding what that block draws from. Every case first tests the changed flags:
 * when their low two bits equal 2 and C() returns true, only P() is called and nothing is emitted.
 * Kind 4 switches on a back-stack route, and kind 5 wraps the entry l_2.e0 picks from the back
 * stack in a kind 4 block. The default kind picks the session screen from its AuthState, and
 * conditional branches are each bracketed by V with a distinct key and q(false).
 */
package app.ui;

import app.ui2.ButtonKt;

import F.k_2;
import F.o_2;

import J2.Intrinsics;

import P.t_2;

import R.m_2;
import R.p_2;

import t.f0_2;

import v1.SettingsHelpers;

import v2.Unit;

import w2.l_2;

import Y.n_2;

import app.sync.AccountSession;
import app.sync.AuthState;

import app.ui.lists.UiHelpers;

import app.ui2.ComposableSingletons;
import app.ui2.HomeRoute;
import app.ui2.ListPage;
import app.ui2.MainScreen;
import app.ui2.PassphraseScreen;
import app.ui2.ProfileSaver;
import app.ui2.Prompt;
import app.ui2.Route;
import app.ui2.RouteEntry;
import app.ui2.SettingsComposables;
import app.ui2.Settings2;
import app.ui2.ShareTheme;
import app.ui2.ShopId;
import app.ui2.TextStyles;

import app.util.AppUtils;


import pm.zappy.list.MainActivity;

public final class ComposeContent implements I2.e {
    public final int kind;
    /**
     * Cast per kind: MainActivity for 0, I2.a_2 for 1, I2.f_2 for 2, ShareTheme for 3, RouteEntry
     * for 4, O.g for 5, Prompt for 6 and AccountSession otherwise; a mismatched pair fails with
     * ClassCastException.
     */
    public final Object state;

    public ComposeContent(int i2, Object obj) {
        this.kind = i2;
        this.state = obj;
    }

    @Override // I2.e
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o_2 authComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && authComposer.C()) {
                    authComposer.P();
                } else {
                    authComposer.V(422024870);
                    MainActivity activity = (MainActivity) this.state;
                    // The openAuth reference is rebuilt and stored with e0 only when f reports the
                    // activity changed or L returns the k_2.a sentinel; otherwise the stored
                    // reference is reused across recompositions.
                    boolean activityChanged = authComposer.f(activity);
                    Object rememberedCallback = authComposer.L();
                    if (activityChanged || rememberedCallback == k_2.a) {
                        // Kind 0 of CallbackReference makes this reference open the given Uri from
                        // the activity.
                        CallbackReference openAuth = new CallbackReference(1, activity, MainActivity.class, "openAuth", "openAuth(Landroid/net/Uri;)V", 0, 0);
                        authComposer.e0(openAuth);
                        rememberedCallback = openAuth;
                    }
                    authComposer.q(false);
                    MainScreen.authContent((I2.c_2) ((J2.i_2) rememberedCallback), authComposer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                o_2 buttonComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && buttonComposer.C()) {
                    buttonComposer.P();
                } else {
                    // The I2.a_2 in state is Button's first argument, and
                    // ComposableSingletons.chipLambda supplies its content.
                    ButtonKt.Button((I2.a_2) this.state, null, null, false, null, null, 0.0f, ComposableSingletons.chipLambda, buttonComposer, 12582912, 126);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 slotComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && slotComposer.C()) {
                    slotComposer.P();
                } else {
                    // The slot is called with the fixed scope f0_2.a and changed flags of 0.
                    Integer changedFlags = 0;
                    f0_2 slotScope = f0_2.a;
                    ((I2.f_2) this.state).e(slotScope, slotComposer, changedFlags);
                }
                return Unit.INSTANCE;
            case 3:
                o_2 separatorComposer = (o_2) obj;
                int separatorFlags = ((Number) obj2).intValue();
                if ((separatorFlags & 3) == 2 && separatorComposer.C()) {
                    separatorComposer.P();
                } else {
                    // The modifier chain starts from m_2.a, goes through withShape, and is then
                    // passed to a_2.b with the theme's border and shape n_2.a.
                    p_2 separatorModifier = UiHelpers.withShape(androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.layout.b_2.o(m_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 40, 4), v.e.a);
                    ShareTheme theme = (ShareTheme) this.state;
                    A3.c_2 separatorShape = n_2.a;
                    t.n_2.a(androidx.compose.foundation.a_2.b(separatorModifier, theme.border, separatorShape), separatorComposer, 0);
                }
                return Unit.INSTANCE;
            case 4:
                o_2 routeComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && routeComposer.C()) {
                    routeComposer.P();
                } else {
                    Route route = ((RouteEntry) this.state).route;
                    // Home is matched by equality with its singleton, and the other routes by
                    // type, passing the list id, shop id or settings anchor. Any other route
                    // closes its group and throws C3.d_2.
                    if (Intrinsics.areEqual(route, HomeRoute.INSTANCE)) {
                        routeComposer.V(2147117082);
                        app.ui2.HomeScreen.ListsScreen(0, routeComposer);
                        routeComposer.q(false);
                    } else if (route instanceof ListPage) {
                        routeComposer.V(2147118845);
                        app.ui.lists.ListScreens.ListScreen(((ListPage) route).id, routeComposer, 0);
                        routeComposer.q(false);
                    } else if (route instanceof ShopId) {
                        routeComposer.V(2147120573);
                        app.ui.lists.ListScreens.ShopScreen(((ShopId) route).shopId, routeComposer, 0);
                        routeComposer.q(false);
                    } else if (route instanceof Settings2) {
                        routeComposer.V(2147122437);
                        SettingsHelpers.Settings(((Settings2) route).anchor, routeComposer, 0);
                        routeComposer.q(false);
                    } else {
                        routeComposer.V(2147115294);
                        routeComposer.q(false);
                        throw new C3.d_2();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                o_2 animatedComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && animatedComposer.C()) {
                    animatedComposer.P();
                } else {
                    // The chosen entry supplies both the key and the content, a kind 4 block over
                    // that same entry, so each entry key is tied to its own route content.
                    RouteEntry currentEntry = (RouteEntry) l_2.e0((t_2) MainScreen.accounts.backStack);
                    Integer entryKey = currentEntry.key;
                    N.a_2 entryContent = N.f_2.b(-978493335, new ComposeContent(4, currentEntry), animatedComposer);
                    ((O.g) this.state).a(entryKey, entryContent, animatedComposer, 48);
                }
                return Unit.INSTANCE;
            case 6:
                o_2 promptComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && promptComposer.C()) {
                    promptComposer.P();
                } else {
                    ButtonKt.StyledText(((Prompt) this.state).title, TextStyles.titleLarge, null, 0L, null, 0, false, false, promptComposer, 48, 252);
                }
                return Unit.INSTANCE;
            default:
                o_2 sessionComposer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sessionComposer.C()) {
                    sessionComposer.P();
                } else {
                    AccountSession session = (AccountSession) this.state;
                    String display = (String) session.displayFlow.getValue();
                    // Order matters. Loading is checked first. A non-null display value then sends
                    // SignedOut and Ready sessions to the share-invite screen, so the plain
                    // SignedOut check is reached only without a display value. NeedKey and Rekey
                    // get their own screens, and any other state shows the main content.
                    if (session.session() == AuthState.Loading) {
                        sessionComposer.V(-1738014668);
                        ButtonKt.Section(SettingsComposables.spacerLambda, sessionComposer, 6);
                        sessionComposer.q(false);
                    } else if (display != null && (session.session() == AuthState.SignedOut || session.session() == AuthState.Ready)) {
                        sessionComposer.V(1956347000);
                        sessionComposer.V(-1738006351);
                        // ProfileSaver is rebuilt only when h reports the session changed or L
                        // returns the sentinel; it is then passed with false to k2.a_2.a before
                        // the invite screen is drawn for the display value.
                        boolean sessionChanged = sessionComposer.h(session);
                        Object rememberedAction = sessionComposer.L();
                        if (sessionChanged || rememberedAction == k_2.a) {
                            rememberedAction = new ProfileSaver(session, 0);
                            sessionComposer.e0(rememberedAction);
                        }
                        I2.a_2 action = (I2.a_2) rememberedAction;
                        sessionComposer.q(false);
                        k2.a_2.a(false, action, sessionComposer, 0, 1);
                        AppUtils.drawShareInviteScreen(display, sessionComposer, 0);
                        sessionComposer.q(false);
                    } else if (session.session() == AuthState.SignedOut) {
                        sessionComposer.V(-1738002204);
                        SettingsHelpers.signedOutScreen(0, sessionComposer);
                        sessionComposer.q(false);
                    } else if (session.session() == AuthState.NeedKey) {
                        sessionComposer.V(-1738000279);
                        SettingsHelpers.needKeyScreen(0, sessionComposer);
                        sessionComposer.q(false);
                    } else if (session.session() == AuthState.Rekey) {
                        sessionComposer.V(-1737998268);
                        PassphraseScreen.RekeyScreen(0, sessionComposer);
                        sessionComposer.q(false);
                    } else {
                        sessionComposer.V(-1737997059);
                        MainScreen.content(0, sessionComposer);
                        sessionComposer.q(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
