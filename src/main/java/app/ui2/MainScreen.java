/*
 * Draws the app's main screen with Jetpack Compose, using the shared session SharedHelpers.app,
 * the back stack accounts and the dialog states held in ConfirmDialogs. authContent is the outer
 * entry. It fills a node with the theme background and supplies openAuth through authLocal to the
 * session content. It then draws updateStatus, showSheet and showPrompt after that content, in
 * that order. content builds the page area and provides its padding through paddingLocal, which
 * defaultPadding reads back; it draws either tabRow or a bare spacer depending on the current
 * back-stack route. Each method that reads SharedHelpers.app stops with a NullPointerException
 * when it is null, and submit and showPrompt share secondDialogState, so clearing it hides the
 * prompt on the next pass.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ClickAction;
import app.dialogs.MessageDialog;
import app.image.ProviderFactory;
import app.persistent.BackStack;
import app.support.SharedHelpers;
import app.sync.Account;
import app.sync.AccountSession;
import app.sync.AuthState;
import app.sync.SessionAction;
import app.sync.SyncAction;
import app.ui.ComposeContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

import pm.zappy.shared.app.AppUpdater;
import pm.zappy.shared.app.ZappyUpdater.Version;

public abstract class MainScreen {

    /**
     * Back stack shared by content and tabRow: content enables back handling only while it holds
     * more than one entry, and both take the current route from its entries to choose padding, tab
     * row and selected tab.
     */
    public static final BackStack accounts = BackStack.main;
    /**
     * Provided in content with the computed content padding and read back by defaultPadding
     * through composer.k, so defaultPadding sees that padding when called from inside content's
     * provided block.
     */
    public static final F.T0_2 paddingLocal = new F.T0_2(new ProviderFactory(19));
    /**
     * Carries the openAuth callback passed to authContent down to the ComposeContent built inside
     * its provided block.
     */
    public static final F.T0_2 authLocal = new F.T0_2(new ProviderFactory(20));
    /**
     * Navigation tabs that tabRow draws before its separate settings item, built from
     * NavTab(IconSet.grid).
     */
    public static final List tabs = k2.a_2.t(new NavTab(IconSet.grid));

    /**
     * Shows the confirm dialog for the ConfirmRequest in ConfirmDialogs.dialogState, or nothing
     * when that state is null. The two content blocks are BannerContent in modes 0 and 1 over the
     * same request. The container uses the theme surface colour and a shape from v.e.a(28). The
     * close action is a ProviderFactory(21) made once and then reused.
     */
    public static final void showSheet(int changed, F.o_2 composer) {
        composer.X(847643697);
        // The body is skipped only when changed is 0 and C() returns true; any nonzero changed
        // forces the dialog to be rebuilt.
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            ConfirmRequest state = (ConfirmRequest) ConfirmDialogs.dialogState.getValue();
            // With no request the method returns early and attaches WrappedLambda tag 12, instead
            // of the tag 13 used at the normal end.
            if (state == null) {
                F.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new WrappedLambda(changed, 12, false);
                }
                return;
            }
            long containerColor = ((ThemeSetup) composer.k(ThemeUtils.ThemeSetup)).surface;
            v.d_2 shape = v.e.a(28);
            composer.V(-1553324565);
            // A new ProviderFactory is built only when L returns the sentinel F.k_2.a; it is then
            // handed to e0, so later passes get the same close action back.
            Object remembered = composer.L();
            if (remembered == F.k_2.a) {
                remembered = new ProviderFactory(21);
                composer.e0(remembered);
            }
            I2.a_2 closeAction = (I2.a_2) remembered;
            composer.q(false);
            C.I_2.a(closeAction, N.f_2.b(2111948409, new BannerContent(state, 0), composer), null, SettingsComposables.cardButtonAltLambda, null, null,
                    N.f_2.b(-2115354882, new BannerContent(state, 1), composer), shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1575990, 0, 15924);
        }
        // Reached on every path that does not return early, so the attached WrappedLambda always
        // carries the caller's own changed value.
        F.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WrappedLambda(changed, 13, false);
        }
    }

    /**
     * Builds the main page: back handling, the page content with its padding, a header column with
     * either the tab row or a spacer, and the session's new-list sheet, message dialog and load
     * job.
     */
    public static final void content(int changed, F.o_2 composer) {
        composer.X(1257028004);
        // The test here is the inverse of showSheet's: the body runs when changed is nonzero or
        // C() returns false, and P() is the else branch.
        if (changed != 0 || !composer.C()) {
            AccountSession session = SharedHelpers.app;
            if (session == null) {
                // If J2.k_2.j returns, throw null raises a NullPointerException, so nothing below
                // is built without a session.
                J2.k_2.j("app");
                throw null;
            }
            composer.V(-796080049);
            // stateHolder comes from a.a_2.b0 with an empty key array. Its c field is overwritten
            // from composer.k(O.k_2.a) on every pass, so it always holds the current value of that
            // local.
            O.g stateHolder = (O.g) a.a_2.b0(new Object[0], O.g.d, O.h_2.f, composer, 3072, 4);
            stateHolder.c = (O.i_2) composer.k(O.k_2.a);
            composer.q(false);
            WeakHashMap insetsHolders = t.k0_2.v;
            // startPadding and bottomPadding come from two different insets (fields f and e of
            // t.b_2.e). fabPadding adds 72 to the bottom one, the same 72 that tabRow uses for its
            // row height; a bottom inset of 24 gives 96.
            float startPadding = t.c_2.c(t.b_2.e(composer).f, composer).c();
            float bottomPadding = t.c_2.c(t.b_2.e(composer).e, composer).b();
            float fabPadding = 72 + bottomPadding;
            BackStack stack = MainScreen.accounts;
            // Back handling gets true only while the stack holds two or more entries; with a
            // single entry k2.a_2.a receives false.
            boolean canGoBack = ((P.t_2) stack.entries).size() > 1;
            composer.V(-1238118687);
            Object backAction = composer.L();
            F.W_2 empty = F.k_2.a;
            if (backAction == empty) {
                // ProviderFactory(17) is built only when the stored value is the sentinel, so the
                // back handler object stays the same across passes.
                backAction = new ProviderFactory(17);
                composer.e0(backAction);
            }
            I2.a_2 onBack = (I2.a_2) backAction;
            composer.q(false);
            k2.a_2.a(canGoBack, onBack, composer, 48, 0);
            n0.v_2 boxPolicy = t.n_2.e(R.b_2.d, false);
            // This node sequence repeats for every layout node in this file. Y comes first. Then l
            // runs with the factory when O is true, or h0 runs otherwise. Policy, locals, key and
            // modifier are then written through F.d_2.Q in that order. The key is written only
            // when O is true or the stored value differs from boxKey. Each sequence is closed
            // later by a q(true).
            int boxKey = composer.P_3;
            F.n0_2 boxLocals = composer.m();
            R.p_2 boxModifier = R.a_2.d(composer, androidx.compose.foundation.layout.b_2.c);
            p0.k_2.c.getClass();
            p0.i_2 boxFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(boxFactory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, p0.j_2.f, boxPolicy);
            F.d_2.Q(composer, p0.j_2.e, boxLocals);
            p0.h_2 setBoxKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), boxKey)) {
                l.q_2.k(boxKey, composer, boxKey, setBoxKey);
            }
            F.d_2.Q(composer, p0.j_2.d, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            P.t_2 entries = (P.t_2) stack.entries;
            // isListPage tests the route of the entry that w2.l_2.e0 picks from the stack; this
            // one flag decides both the bottom content padding and whether tabRow is drawn.
            boolean isListPage = ((RouteEntry) w2.l_2.e0(entries)).route instanceof ListPage;
            // The bottom padding is the inset alone on list pages and the inset plus 72 elsewhere,
            // plus 16 in both cases. With a bottom inset of 24, that gives 40 on a ListPage and
            // 112 on any other page.
            t.Y_2 contentPadding = androidx.compose.foundation.layout.b_2.b(startPadding, (isListPage ? bottomPadding : fabPadding) + 16, 5);
            // contentPadding is provided through paddingLocal around ComposeContent(5,
            // stateHolder); that is how defaultPadding, called inside that content, sees it.
            F.d_2.a(paddingLocal.a(contentPadding), N.f_2.b(1945803114, new ComposeContent(5, stateHolder), composer), composer, 56);
            // Collects the key of every RouteEntry in stack order; w2.l_2.t0 then turns the list
            // into a Set, so a duplicate key counts once.
            ArrayList ids = new ArrayList<>(w2.n_2.O(entries, 10));
            ListIterator iterator = entries.listIterator();
            while (true) {
                P.z_2 stateIterator = (P.z_2) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                ids.add(Integer.valueOf(((RouteEntry) stateIterator.next()).key));
            }
            Set currentIds = w2.l_2.t0(ids);

            composer.V(-519145558);
            // seenIds is a single HashSet made on the first pass, so every ListUpdateJob built
            // below receives the same set instance.
            Object seen = composer.L();
            if (seen == empty) {
                seen = new HashSet<>();
                composer.e0(seen);
            }
            HashSet seenIds = (HashSet) seen;
            composer.q(false);

            composer.V(-519143630);
            // The bitwise | makes all three h calls run. A new ListUpdateJob is built when any of
            // them reports a change or nothing is stored yet. F.d_2.f then receives currentIds as
            // its key.
            boolean keysChanged = composer.h(seenIds) | composer.h(currentIds) | composer.h(stateHolder);
            Object update = composer.L();
            if (keysChanged || update == empty) {
                update = new ListUpdateJob(seenIds, currentIds, stateHolder, null);
                composer.e0(update);
            }
            I2.e updateJob = (I2.e) update;
            composer.q(false);
            F.d_2.f(composer, updateJob, currentIds);

            R.m_2 modifierCompanion = R.m_2.a;
            R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(boxScope.a(modifierCompanion, R.b_2.k), 1.0F);
            t.s_2 columnPolicy = t.q_2.a(t.j_2.c, R.b_2.p, composer, 0);
            int columnKey = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, fillWidth);
            p0.k_2.c.getClass();
            p0.i_2 columnFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, p0.j_2.f, columnPolicy);
            F.d_2.Q(composer, p0.j_2.e, columnLocals);
            p0.h_2 setColumnKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnKey)) {
                l.q_2.k(columnKey, composer, columnKey, setColumnKey);
            }
            F.d_2.Q(composer, p0.j_2.d, columnModifier);

            float headerPadding = 8;
            HomeScreen.topBar(androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.m(headerPadding, 0.0F, 2, modifierCompanion),
                    0.0F, 0.0F, 0.0F, headerPadding, 7), composer, 6);

            // List pages only reserve the bottom inset; all others show the tab row
            if (!isListPage) {
                // The two branches open different group keys but share the single q(false) after
                // the if.
                composer.V(1440668055);
                tabRow(bottomPadding, composer, 0);
            } else {
                composer.V(1440668551);
                // On list pages the tab row is replaced by an element sized with bottomPadding, so
                // the column still clears the bottom inset.
                t.n_2.a(androidx.compose.foundation.layout.b_2.e(modifierCompanion, bottomPadding), composer, 0);
            }
            composer.q(false);
            // q(true) closes the column node begun above; the outer node is closed by the q(true)
            // at the end of the branch.
            composer.q(true);
            composer.V(-519131738);
            // The new-list sheet is drawn only while session.draftFlow holds true. Its
            // SessionAction(session, 28) is rebuilt only when h reports that session changed.
            if ((Boolean) session.draftFlow.getValue()) {
                composer.V(-519130777);
                boolean sessionChanged = composer.h(session);
                Object action = composer.L();
                if (sessionChanged || action == empty) {
                    action = new SessionAction(session, 28);
                    composer.e0(action);
                }
                I2.a_2 sessionAction = (I2.a_2) action;
                composer.q(false);
                HomeScreen.NewListSheet(sessionAction, composer, 0);
            }
            composer.q(false);

            // A non-null message from session.dirtyFlow shows MessageDialog with
            // SessionAction(session, 29) as its dismiss action, the sibling of the sheet's tag 28.
            String message = (String) session.dirtyFlow.getValue();
            composer.V(-519129146);
            if (message != null) {
                composer.V(1440673416);
                boolean sessionChanged = composer.h(session);
                Object action = composer.L();
                if (sessionChanged || action == empty) {
                    action = new SessionAction(session, 29);
                    composer.e0(action);
                }
                I2.a_2 onDismiss = (I2.a_2) action;
                composer.q(false);
                MessageDialog.show(message, onDismiss, composer, 0);
            }
            composer.q(false);
            // The load job is passed to F.d_2.f with the constant Unit as its key. A new
            // ListPageLoadJob object is built only when h reports the session changed or nothing
            // is stored yet.
            kotlin.Unit unit = v2.y_2.a;
            composer.V(-519123739);
            boolean sessionChanged = composer.h(session);
            Object load = composer.L();
            if (sessionChanged || load == empty) {
                load = new ListPageLoadJob(session, null);
                composer.e0(load);
            }
            I2.e loadJob = (I2.e) load;
            composer.q(false);
            F.d_2.f(composer, loadJob, unit);

            HomeScreen.WhatsNew(0, composer);
            composer.q(true);
        } else {
            composer.P();
        }
        F.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WrappedLambda(changed, 10, false);
        }
    }

    /**
     * Shows the text prompt held in ConfirmDialogs.secondDialogState, or nothing when it is null.
     * The text state starts from value.value. It is rebuilt only when f reports a different
     * prompt, so a new prompt starts from its own initial text while repeated passes for the same
     * prompt keep the same state object.
     */
    public static final void showPrompt(int changed, F.o_2 composer) {
        composer.X(2050234097);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            Prompt value = (Prompt) ConfirmDialogs.secondDialogState.getValue();
            // As in showSheet, the early return attaches tag 8 while the normal end attaches tag
            // 9.
            if (value == null) {
                F.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new WrappedLambda(changed, 8, false);
                }
                return;
            }
            ThemeSetup theme = (ThemeSetup) composer.k(ThemeUtils.ThemeSetup);
            composer.V(-47115798);
            boolean valueChanged = composer.f(value);
            Object remembered = composer.L();
            F.W_2 empty = F.k_2.a;
            if (valueChanged || remembered == empty) {
                F.W_2 policy = F.W_2.i;
                // F.d_2.J wraps the initial text with policy F.W_2.i. The resulting F.c0_2 is
                // passed to both ProfileFieldContent blocks (modes 0 and 1), so both work on one
                // text state.
                remembered = F.d_2.J(value.value, policy);
                composer.e0(remembered);
            }
            F.c0_2 textState = (F.c0_2) remembered;
            composer.q(false);
            long color = theme.surface;
            v.d_2 shape = v.e.a(28);
            composer.V(-47109668);
            Object dismiss = composer.L();
            if (dismiss == empty) {
                // ProviderFactory(16) is the dismiss action; it is built on the first pass and
                // reused after that.
                dismiss = new ProviderFactory(16);
                composer.e0(dismiss);
            }
            I2.a_2 onDismiss = (I2.a_2) dismiss;
            composer.q(false);
            C.I_2.a(onDismiss, N.f_2.b(-1095570519, new ProfileFieldContent(0, textState, value), composer), null, SettingsComposables.cardButtonLambda, null,
                    N.f_2.b(-955277019, new ComposeContent(6, value), composer), N.f_2.b(153538180, new ProfileFieldContent(1, textState, value), composer), shape,
                    color, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 15892);
        }
        F.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new WrappedLambda(changed, 9, false);
        }
    }

    /**
     * Outer screen entry. It checks openAuth with J2.k_2.e and reads the session. It fills a node
     * with the theme background and a DrawColorsLambda, then provides openAuth via authLocal to
     * ComposeContent(7, session). Next it adds an element as tall as the top inset. Finally it
     * calls updateStatus, showSheet and showPrompt with changed 0, each drawn after the one
     * before.
     */
    public static final void authContent(I2.c_2 openAuth, F.o_2 composer, int changed) {
        J2.k_2.e(openAuth, "openAuth");
        composer.X(1677603492);
        // Bits 1 and 2 of changed describe openAuth. When the caller leaves them 0, the value
        // becomes 4 if h reports openAuth changed and 2 if not. The body is skipped only when the
        // low two bits equal 2 and C() returns true. For example, changed 0 with an unchanged
        // callback gives 2 and may skip; a changed callback gives 4, whose low bits are 0, so the
        // body is drawn.
        if ((((changed & 6) == 0 ? (composer.h(openAuth) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            AccountSession session = SharedHelpers.app;
            if (session == null) {
                J2.k_2.j("app");
                throw null;
            }
            ThemeSetup theme = (ThemeSetup) composer.k(ThemeUtils.ThemeSetup);
            R.m_2 modifierCompanion = R.m_2.a;
            long background = theme.background;
            A3.c_2 rectangle = Y.n_2.a;
            R.p_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c, background, rectangle);
            composer.V(-1081918587);
            boolean themeChanged = composer.f(theme);
            Object remembered = composer.L();
            if (themeChanged || remembered == F.k_2.a) {
                // DrawColorsLambda is rebuilt whenever f reports a different theme. The cast
                // requires the ThemeSetup local to be a ShareTheme; any other ThemeSetup type
                // makes it throw ClassCastException.
                remembered = new DrawColorsLambda((ShareTheme) theme, 1);
                composer.e0(remembered);
            }
            I2.c_2 drawAction = (I2.c_2) remembered;
            composer.q(false);
            R.p_2 modifier2 = androidx.compose.ui.draw.a_2.a(modifier, drawAction);
            n0.v_2 boxPolicy = t.n_2.e(R.b_2.d, false);
            int boxKey = composer.P_3;
            F.n0_2 boxLocals = composer.m();
            R.p_2 boxModifier = R.a_2.d(composer, modifier2);
            p0.k_2.c.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, p0.j_2.f, boxPolicy);
            F.d_2.Q(composer, p0.j_2.e, boxLocals);
            p0.h_2 setKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), boxKey)) {
                l.q_2.k(boxKey, composer, boxKey, setKey);
            }
            F.d_2.Q(composer, p0.j_2.d, boxModifier);

            F.d_2.a(authLocal.a(openAuth), N.f_2.b(65581470, new ComposeContent(7, session), composer), composer, 56);

            R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
            WeakHashMap insetsHolders = t.k0_2.v;
            // Full-width element whose height is the top inset (field f, read with c()), painted
            // in the theme background inside the same node after the content.
            t.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(fillWidth,
                    t.c_2.c(t.b_2.e(composer).f, composer).c()), theme.background, rectangle), composer, 0);

            // All three are called with changed 0, so each one's own C() check decides whether it
            // is skipped.
            updateStatus(0, composer);
            showSheet(0, composer);
            showPrompt(0, composer);

            composer.q(true);
        }
        F.s0_2 scope = composer.u();
        if (scope != null) {
            // ScreenContentWrapper keeps openAuth along with changed and tag 2, unlike the
            // WrappedLambda used by the methods without parameters.
            scope.d = new ScreenContentWrapper(changed, 2, openAuth);
        }
    }

    /**
     * One clickable cell of the tab row. It takes the given modifier extended with b_2.c and adds
     * a click handler for onClick, using an s.i_2 made once. It then runs content inside a column
     * aligned with R.b_2.q. Each parameter owns two dirty bits: modifier 4/2, onClick 32/16 and
     * content 256/128.
     */
    public static final void tabItem(R.p_2 modifier, I2.a_2 onClick, N.a_2 content, F.o_2 composer, int changed) {
        composer.X(2026276900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 0x93 is 146, the sum of the three "unchanged" bits 2, 16 and 128. The body is skipped
        // only when all three parameters report unchanged and C() returns true.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            R.p_2 modifier2 = modifier.f(androidx.compose.foundation.layout.b_2.c);
            composer.V(1778577543);
            Object remembered = composer.L();
            if (remembered == F.k_2.a) {
                remembered = new s.i_2();
                composer.e0(remembered);
            }
            s.i_2 interactionSource = (s.i_2) remembered;
            composer.q(false);
            R.p_2 clickable = androidx.compose.foundation.a_2.e(modifier2, interactionSource, false, onClick, 28);
            R.f_2 alignCenter = R.b_2.q;
            t.b_2 defaultArrangement = t.j_2.a;
            t.s_2 columnPolicy = t.q_2.a(new t.f_2(3, false, new t.i_2(2, 2)), alignCenter, composer, 54);
            int columnKey = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, clickable);
            p0.k_2.c.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, p0.j_2.f, columnPolicy);
            F.d_2.Q(composer, p0.j_2.e, columnLocals);
            p0.h_2 setKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnKey)) {
                l.q_2.k(columnKey, composer, columnKey, setKey);
            }
            F.d_2.Q(composer, p0.j_2.d, columnModifier);
            // content receives the dirty bits shifted down by 6 and masked with 0xe. Dirty 146
            // gives (146 >> 6) & 0xe = 2, and tabRow's 384 (256 | 128) gives 6.
            content.f(composer, dirty >> 6 & 0xe);
            composer.q(true);
        }
        F.s0_2 scope = composer.u();
        if (scope != null) {
            // ContentWrapper captures the three parameters and the caller's original changed, not
            // the computed dirty value.
            scope.d = new ContentWrapper(modifier, onClick, content, changed);
        }
    }

    /**
     * Bottom navigation area. It draws a 1-high divider, then a 72-high row with one item per
     * entry of tabs followed by a settings item, then an element of the given height (content
     * passes its bottom inset). It reads SharedHelpers.app and the current route from accounts.
     */
    public static final void tabRow(float height, F.o_2 composer, int changed) {
        composer.X(-1531491541);
        // Same two-bit test as authContent, here with c(height) deciding between 4 and 2.
        if ((((changed & 6) == 0 ? (composer.c(height) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.C()) {
            AccountSession session = SharedHelpers.app;
            if (session == null) {
                J2.k_2.j("app");
                throw null;
            }
            ThemeSetup theme = (ThemeSetup) composer.k(ThemeUtils.ThemeSetup);
            Route currentPage = ((RouteEntry) w2.l_2.e0((P.t_2) accounts.entries)).route;
            R.m_2 modifierCompanion = R.m_2.a;
            R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
            long surface = theme.surface;
            A3.c_2 rectangle = Y.n_2.a;
            R.p_2 columnBackground = androidx.compose.foundation.a_2.b(fillWidth, surface, rectangle);
            t.s_2 columnPolicy = t.q_2.a(t.j_2.c, R.b_2.p, composer, 0);
            int columnKey = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, columnBackground);
            p0.k_2.c.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            F.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            F.d_2.Q(composer, setLocals, columnLocals);
            p0.h_2 setKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnKey)) {
                l.q_2.k(columnKey, composer, columnKey, setKey);
            }
            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, columnModifier);

            // Divider line above the tabs
            t.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(modifierCompanion,
                    1.0F), 1), theme.divider, rectangle), composer, 0);

            R.p_2 rowSize = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F), 72);
            t.d0_2 rowPolicy = t.c0_2.b(t.j_2.a, R.b_2.m, composer, 0);
            int rowKey = composer.P_3;
            F.n0_2 rowLocals = composer.m();
            R.p_2 rowModifier = R.a_2.d(composer, rowSize);
            composer.Y();
            if (composer.O) {
                // The row reuses nodeFactory and the setter objects fetched for the column, since
                // they are the same p0.j_2 values.
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            F.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            F.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !J2.k_2.a(composer.L(), rowKey)) {
                l.q_2.k(rowKey, composer, rowKey, setKey);
            }
            F.d_2.Q(composer, setModifier, rowModifier);

            composer.V(-478775847);
            Iterator iterator = tabs.iterator();
            F.W_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = F.k_2.a;
                if (!hasNext) {
                    break;
                }
                NavTab tab = (NavTab) iterator.next();
                tab.getClass();
                HomeRoute routeObject = HomeRoute.INSTANCE;
                // The first test compares HomeRoute.INSTANCE with itself, so the first branch
                // applies. The tab shows as selected for HomeRoute and for any ShopId or ListPage
                // route.
                boolean isSelected = routeObject.equals(routeObject)
                        ? currentPage.equals(routeObject) || currentPage instanceof ShopId || currentPage instanceof ListPage
                        : currentPage.equals(routeObject);
                R.p_2 weight = t.e0_2.a(1.0F);
                composer.V(-478772756);
                boolean tabChanged = composer.h(tab);
                Object remembered = composer.L();
                if (tabChanged || remembered == empty) {
                    // ClickAction(5, tab) is rebuilt when h reports a different tab; each pass of
                    // the loop opens its own group keyed -478772756.
                    remembered = new ClickAction(5, tab);
                    composer.e0(remembered);
                }
                I2.a_2 onClick = (I2.a_2) remembered;
                composer.q(false);
                tabItem(weight, onClick, N.f_2.b(2088440977, new TabContent(tab, (ShareTheme) theme, isSelected), composer), composer, 384);
            }
            composer.q(false);

            // Settings gets a separate item, selected only for a Settings2 route, whose
            // ProviderFactory(18) click action is made once. The 432 passed below is 384 + 48,
            // which sets the bits for both onClick and content in tabItem.
            boolean settingsSelected = currentPage instanceof Settings2;
            R.p_2 weight = t.e0_2.a(1.0F);
            composer.V(-478760941);
            Object remembered = composer.L();
            if (remembered == empty) {
                remembered = new ProviderFactory(18);
                composer.e0(remembered);
            }
            I2.a_2 onSettingsClick = (I2.a_2) remembered;
            composer.q(false);
            tabItem(weight, onSettingsClick, N.f_2.b(1274283439, new TabContent(session, settingsSelected, (ShareTheme) theme), composer), composer, 432);
            composer.q(true);

            // Trailing element of the given height, placed in the outer column below the row,
            // after the row's q(true).
            t.n_2.a(androidx.compose.foundation.layout.b_2.e(modifierCompanion, height), composer, 0);
            composer.q(true);
        } else {
            composer.P();
        }
        F.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FloatParamLambda(height, changed);
        }
    }

    /**
     * Status column below the top inset. It shows an update banner when appUpdater reports a
     * version, an offline notice, and one card per account in session.connectionState. Both
     * SharedHelpers.app and SharedHelpers.updater must be set; a null one ends in a
     * NullPointerException after J2.k_2.j.
     */
    public static final void updateStatus(int changed, F.o_2 composer) {
        composer.X(211144977);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            AccountSession session = SharedHelpers.app;
            if (session == null) {
                J2.k_2.j("app");
                throw null;
            }
            AppUpdater appUpdater = SharedHelpers.updater;
            if (appUpdater == null) {
                J2.k_2.j("updater");
                throw null;
            }
            ThemeSetup theme = (ThemeSetup) composer.k(ThemeUtils.ThemeSetup);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            WeakHashMap insetsHolders = t.k0_2.v;
            float topInset = t.c_2.c(t.b_2.e(composer).f, composer).c();
            R.m_2 modifierCompanion = R.m_2.a;
            R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
            float spacing = 12;
            float edgePadding = 16;
            // Column padding is 16 at each side, the top inset plus 12 at the top, and 0 at the
            // bottom; with an inset of 24 the first card starts 36 down. Items inside are spaced 8
            // apart via t.j_2.g(8).
            R.p_2 columnPadding = androidx.compose.foundation.layout.b_2.o(fillWidth, edgePadding, topInset + spacing, edgePadding, 0.0F, 8);
            R.f_2 alignCenter = R.b_2.q;
            float smallSpacing = 8;
            t.s_2 columnPolicy = t.q_2.a(t.j_2.g(smallSpacing), alignCenter, composer, 54);
            int columnKey = composer.P_3;
            F.n0_2 columnLocals = composer.m();
            R.p_2 columnModifier = R.a_2.d(composer, columnPadding);
            p0.k_2.c.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            F.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            F.d_2.Q(composer, setLocals, columnLocals);
            p0.h_2 setKey = p0.j_2.g;
            if (composer.O || !J2.k_2.a(composer.L(), columnKey)) {
                l.q_2.k(columnKey, composer, columnKey, setKey);
            }
            p0.h_2 setModifier = p0.j_2.d;
            F.d_2.Q(composer, setModifier, columnModifier);
            float elevation;
            // Cards get elevation 0 in a dark theme and 8 otherwise; the banner, the offline
            // notice and every account card use this value.
            if (theme.isDark) {
                elevation = 0;
            } else {
                elevation = smallSpacing;
            }

            // Update banner, shown while a new version is available
            composer.V(830199341);
            Version version = appUpdater.getVersion();
            F.W_2 empty = F.k_2.a;
            R.g alignCenterVertically = R.b_2.n;
            A3.c_2 rectangle = Y.n_2.a;
            long background = theme.toastBackground;
            // Banner card: the row is padded 16 at the start and 6 on the other sides, its items
            // are 12 apart, the text uses onToast and the action uses accent.
            if (version != null) {
                R.p_2 bannerModifier = androidx.compose.foundation.a_2.b(a.a_2.C(u3.d_2.C(modifierCompanion, elevation, v.e.a(edgePadding), 0L, 0L, 28),
                        v.e.a(edgePadding)), background, rectangle);
                float innerPadding = 6;
                R.p_2 rowPadding = androidx.compose.foundation.layout.b_2.n(bannerModifier, edgePadding, innerPadding, innerPadding, innerPadding);
                t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(spacing), alignCenterVertically, composer, 54);
                int rowKey = composer.P_3;
                F.n0_2 rowLocals = composer.m();
                R.p_2 rowModifier = R.a_2.d(composer, rowPadding);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                F.d_2.Q(composer, setLocals, rowLocals);
                if (composer.O || !J2.k_2.a(composer.L(), rowKey)) {
                    l.q_2.k(rowKey, composer, rowKey, setKey);
                }
                F.d_2.Q(composer, setModifier, rowModifier);
                String newVersionText = k2.a_2.A("toast.newVersion");
                y0.F_2 bodySmall = TextStyles.bodySmall;
                ButtonKt.StyledText(newVersionText, bodySmall, null, theme.onToast, null, 0, false, false, composer, 48, 244);
                Float progress = (Float) appUpdater.getProgressState().getValue();
                R.p_2 buttonShape = a.a_2.C(modifierCompanion, v.e.a);
                // idle is passed to a_2.f together with onInstall, and it is true only while
                // getProgressState holds null. Once progress is reported, the same box shows a
                // spinner and a percentage instead of the install label.
                boolean idle = progress == null;
                composer.V(-1189267367);
                boolean contextChanged = composer.h(context);
                Object remembered = composer.L();
                if (contextChanged || remembered == empty) {
                    // ClickAction(6, context) is rebuilt whenever h reports the Android Context
                    // changed.
                    remembered = new ClickAction(6, context);
                    composer.e0(remembered);
                }
                I2.a_2 onInstall = (I2.a_2) remembered;
                composer.q(false);
                R.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.f(buttonShape, idle, null, onInstall,
                        6), spacing, smallSpacing);
                n0.v_2 boxPolicy = t.n_2.e(R.b_2.d, false);
                int boxKey = composer.P_3;
                F.n0_2 boxLocals = composer.m();
                R.p_2 boxModifier = R.a_2.d(composer, buttonModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, boxPolicy);
                F.d_2.Q(composer, setLocals, boxLocals);
                if (composer.O || !J2.k_2.a(composer.L(), boxKey)) {
                    l.q_2.k(boxKey, composer, boxKey, setKey);
                }
                F.d_2.Q(composer, setModifier, boxModifier);
                if (progress != null) {
                    composer.V(169289077);
                    t.d0_2 progressPolicy = t.c0_2.b(t.j_2.g(innerPadding), alignCenterVertically, composer, 54);
                    int progressKey = composer.P_3;
                    F.n0_2 progressLocals = composer.m();
                    R.p_2 progressModifier = R.a_2.d(composer, modifierCompanion);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    F.d_2.Q(composer, setMeasurePolicy, progressPolicy);
                    F.d_2.Q(composer, setLocals, progressLocals);
                    if (composer.O || !J2.k_2.a(composer.L(), progressKey)) {
                        l.q_2.k(progressKey, composer, progressKey, setKey);
                    }
                    F.d_2.Q(composer, setModifier, progressModifier);
                    ButtonKt.IndeterminateSpinner(14, null, composer, 6, 2);
                    // The fraction is scaled to a percentage and truncated by the int cast: 0.456
                    // gives 45.6 and then "45 %", and 1.0 gives "100 %".
                    String percent = (int) (progress * 100) + " %";
                    D0.y_2 weight = ThemeUtils.actionWeight;
                    ButtonKt.StyledText(percent, bodySmall, null, theme.accent, weight, 0, false, false, composer, 24624, 228);
                    // q(true) closes the inner progress row, then q(false) closes group 169289077,
                    // in that order.
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.V(-964361791);
                    String installText = k2.a_2.A("toast.install");
                    D0.y_2 weight = ThemeUtils.actionWeight;
                    ButtonKt.StyledText(installText, bodySmall, null, theme.accent, weight, 0, false, false, composer, 24624, 228);
                    composer.q(false);
                }
                // These two q(true) calls close the button node and then the banner row.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);

            // Offline notice
            composer.V(830233234);
            // The notice needs both conditions: isOnline() returns false and session() is
            // AuthState.Ready. Any other auth state hides it even when offline.
            if (!session.isOnline() && session.session() == AuthState.Ready) {
                R.p_2 offlineModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.b(a.a_2.C(u3.d_2.C(modifierCompanion,
                        elevation, v.e.a(edgePadding), 0L, 0L, 28), v.e.a(edgePadding)), background, rectangle), edgePadding, smallSpacing);
                t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(smallSpacing), alignCenterVertically, composer, 54);
                int rowKey = composer.P_3;
                F.n0_2 rowLocals = composer.m();
                R.p_2 rowModifier = R.a_2.d(composer, offlineModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                F.d_2.Q(composer, setLocals, rowLocals);
                if (composer.O || !J2.k_2.a(composer.L(), rowKey)) {
                    l.q_2.k(rowKey, composer, rowKey, setKey);
                }
                F.d_2.Q(composer, setModifier, rowModifier);
                ButtonKt.Icon(IconSet.cloudOffline, edgePadding, null, theme.onToast, 0.0F, false, false, composer, 48, 116);
                String offlineText = k2.a_2.A("toast.offline");
                y0.F_2 bodySmall = TextStyles.bodySmall;
                D0.y_2 weight = ThemeUtils.noticeWeight;
                ButtonKt.StyledText(offlineText, bodySmall, null, theme.onToast, weight, 0, false, false, composer, 24624, 228);
                composer.q(true);
            }
            composer.q(false);

            composer.V(830250762);
            // One card per Account, sized through b_2.v with 448 as a bound. An active account
            // uses the highlight background with text in the background colour; the others use the
            // toast background with onToast text.
            for (Account account : (List<Account>) session.connectionState.getValue()) {
                R.p_2 itemBackground = androidx.compose.foundation.a_2.b(a.a_2.C(u3.d_2.C(androidx.compose.foundation.layout.b_2.v(0.0F,
                        448, 1, modifierCompanion), elevation, v.e.a(edgePadding), 0L, 0L, 28), v.e.a(edgePadding)), account.active ? theme.highlight : background, rectangle);
                float itemPadding = 10;
                R.p_2 rowPadding = androidx.compose.foundation.layout.b_2.n(itemBackground, edgePadding, itemPadding, itemPadding, itemPadding);
                t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(spacing), alignCenterVertically, composer, 54);
                int rowKey = composer.P_3;
                F.n0_2 rowLocals = composer.m();
                R.p_2 rowModifier = R.a_2.d(composer, rowPadding);
                p0.k_2.c.getClass();
                p0.i_2 rowFactory = p0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, p0.j_2.f, rowPolicy);
                F.d_2.Q(composer, p0.j_2.e, rowLocals);
                p0.h_2 setRowKey = p0.j_2.g;
                if (composer.O || !J2.k_2.a(composer.L(), rowKey)) {
                    l.q_2.k(rowKey, composer, rowKey, setRowKey);
                }
                F.d_2.Q(composer, p0.j_2.d, rowModifier);
                y0.F_2 bodySmall = TextStyles.bodySmall;
                long textColor = account.active ? theme.background : theme.onToast;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The title gets weight 1.0 in the row, so it takes the width left over by the
                // optional action label.
                LayoutWeightElement weightElement = new LayoutWeightElement(u3.l_2.n(1.0F, Float.MAX_VALUE), false);
                ButtonKt.StyledText(account.title, bodySmall, weightElement, textColor, null, 0, false, false, composer, 48, 240);
                composer.V(-1189214443);
                kotlin.Pair action = account.action;
                // An account with a null action shows only its title. Otherwise the pair's first
                // value is the label and its second is the callback.
                if (action != null) {
                    String actionLabel = (String) action.getFirst();
                    kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) action.getSecond();
                    D0.y_2 actionWeight = ThemeUtils.actionWeight;
                    R.p_2 actionShape = a.a_2.C(modifierCompanion, v.e.a);
                    composer.V(-964317019);
                    // SyncAction(session, account, callback, 13) is rebuilt when any of the three
                    // checks reports a change, or when nothing is stored yet.
                    boolean actionChanged = composer.h(session) | composer.f(account) | composer.f(actionCallback);
                    Object remembered = composer.L();
                    if (actionChanged || remembered == empty) {
                        remembered = new SyncAction(session, account, actionCallback, 13);
                        composer.e0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.q(false);
                    ButtonKt.StyledText(actionLabel, bodySmall,
                            androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.f(actionShape, false, null,
                            onAction, 7), itemPadding, 6), theme.accent, actionWeight, 0, false, false, composer, 24624, 224);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        F.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new WrappedLambda(changed, 11, false);
        }
    }

    /**
     * Closes the prompt by setting secondDialogState to null before reporting, so showPrompt draws
     * nothing on its next pass. onDone.g is called only when R2.p_2.K0 returns false for the typed
     * text, and then receives the text passed through R2.p_2.d1.
     */
    public static final void submit(Prompt prompt, F.c0_2 textState) {
        F.j0_2 dialog = ConfirmDialogs.dialogState;
        ConfirmDialogs.secondDialogState.setValue(null);
        if (!R2.p_2.K0((String) textState.getValue())) {
            prompt.onDone.g(R2.p_2.d1((String) textState.getValue()).toString());
        }
    }

    /**
     * Draws an 18 by 3 bar with corners from v.e.a(3). Only an active bar gets the theme.indicator
     * background; an inactive one keeps the same size, so selected and unselected tabs line up.
     */
    public static final void indicator(ThemeSetup theme, boolean active, F.o_2 composer) {
        composer.V(-188425596);
        R.p_2 modifierCompanion = R.m_2.a;
        float height = 3;
        t.n_2.a(a.a_2.C(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 18, height), v.e.a(height))
                .f(active ? androidx.compose.foundation.a_2.a(modifierCompanion, theme.indicator) : modifierCompanion), composer, 0);
        composer.q(false);
    }

    /**
     * Builds a SignInAction around openAuth and hands it to U2.w_2.u together with the shared
     * session's scope; this needs SharedHelpers.app to be set.
     */
    public static final void signIn(kotlin.jvm.functions.Function1 openAuth) {
        AccountSession session = SharedHelpers.app;
        if (session == null) {
            J2.k_2.j("app");
            throw null;
        }
        SignInAction action = new SignInAction(openAuth, null);
        U2.w_2.u(session.scope, null, null, action, 3);
    }

    /**
     * Padding for content drawn inside content's provided block: 16 on both sides, with 24 added
     * to the top and bottom values read from paddingLocal. With c() = 10 and b() = 40, it returns
     * top 34 and bottom 64.
     */
    public static final t.Y_2 defaultPadding(F.o_2 composer) {
        composer.V(897374034);
        t.X_2 bars = (t.X_2) composer.k(paddingLocal);
        float horizontal = 16;
        float top = bars.c();
        float extra = 24;
        float bottom = bars.b() + extra;
        t.Y_2 padding = new t.Y_2(horizontal, top + extra, horizontal, bottom);
        composer.q(false);
        return padding;
    }
}
