/*
 * Draws the sharing panel for one list with Jetpack Compose. f unpacks a composer and change flags
 * and hands them to Content, which picks one of three layouts. With no usable account it shows an
 * account-required card. With an account but no ShareInfo it shows the convert prompt. Otherwise
 * it shows an owner-only invite flow, then member rows, pending-invite rows, an expandable
 * fingerprint card and, for non-owners, a leave button. The invite flow is driven by the holders
 * passed to the constructor (method, handle, resolved, link, message, handleText), which are read
 * while drawing and handed to the callback objects built here; submitHandle is a separate static
 * entry that starts a ShareLookupWorker from MutableState holders.
 */
package app.ui2;

import android.content.Context;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import actions.ShareMemberAction;
import app.sync.AccountSession;
import app.sync.SyncAction;
import app.core.Localizer;
import nav.ActionCallback;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.Member;
import pm.zappy.list.core.PendingInvite;
import pm.zappy.list.core.ShareInfo;
import app.lormerel.Actor;
import app.i18n.StringResources;

/**
 * Implements I2.e through f. All inputs arrive through the constructor and are only read during
 * Content, so the same instance can be invoked again with new change flags.
 */
public final class ShareListContent implements I2.e {
    /**
     * Holder whose value is read as a Map keyed by member did. For each member the fingerprint
     * card draws something different when the key is missing, when the value is null, when it is
     * an empty string, and when it is non-empty text.
     */
    public final F.c0_2 fingerprints;
    /**
     * Holder whose value is unboxed to a Boolean to decide whether the fingerprint card is drawn.
     * It must hold a non-null Boolean whenever a ShareInfo is present, or the unboxing throws
     * NullPointerException.
     */
    public final F.c0_2 expanded;
    /**
     * Holder of the Actor found by a handle lookup, or null. The confirm step draws nothing when
     * it is null, and the link step uses it for its title name and for the waiting-invite search.
     */
    public final F.c0_2 resolved;
    /**
     * Holder whose value is read through ShareSheetKt.expandedValue and compared with "handle" and
     * "confirm" to pick the owner step; any other value selects the link step.
     */
    public final F.c0_2 method;
    /**
     * Holder of the share link. It is read as text for the link box and is passed to the open,
     * copy, share, confirm and restart callbacks.
     */
    public final F.c0_2 link;
    public final Context context;
    /**
     * Elements are cast to PendingInvite in both the waiting-card search and the invite rows, so
     * an element of another type throws ClassCastException as soon as either part renders.
     */
    public final List invites;
    /**
     * Read only as a boolean through AppUtils.getBooleanValue. While it is true, the convert,
     * find, cancel and confirm buttons receive false as their fourth argument. It is also handed
     * to several ActionButtonContent and callback objects.
     */
    public final F.c0_2 handleText;
    /**
     * Holder of an optional String. When non-null it is drawn in theme.errorColor under the
     * convert text, or under whichever owner step is showing.
     */
    public final F.c0_2 message;
    /**
     * Chooses between owner and non-owner parts. When true: the invite panel, remove chips on
     * other members' rows, and resend and revoke chips on invites. When false: the host-only note
     * and the leave button.
     */
    public final boolean isOwner;
    public final ListRec list;
    /**
     * Coroutine scope handed to the convert, find, confirm and fingerprint-toggle callbacks;
     * nothing in this class launches work on it directly.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ShareInfo shareInfo;
    /**
     * Passed to ActionCallback for the account card's button and to LeaveListAction; both
     * callbacks are rebuilt when composer.f reports this reference changed.
     */
    public final I2.a_2 onAction;
    public final ShareTheme theme;
    /**
     * Session whose isLocalOnly() and listSync decide whether any sharing UI appears. It also
     * supplies currentUserId() for the "you" marker, the remove-chip rule and the fingerprint
     * labels, and profile names through ShareSheetKt.resolveProfileNames.
     */
    public final AccountSession viewModel;
    /**
     * Holder of the String shown in the handle text field; TextChangeCallback, both
     * FindShareFunction objects and ClearStateAction receive it.
     */
    public final F.c0_2 handle;

    /**
     * Stores every argument as given. Several parameter names differ from the fields they fill:
     * action becomes onAction, appScope becomes scope, lookupText becomes handleText and
     * generatedUrl becomes link. Callers must therefore follow the positional order, not the
     * names.
     */
    public ShareListContent(AccountSession viewModel, ShareTheme shareTheme, I2.a_2 action, ShareInfo shareInfo, kotlinx.coroutines.CoroutineScope appScope, ListRec list, boolean isOwner, F.c0_2 message, F.c0_2 lookupText, List invites, Context context, F.c0_2 generatedUrl, F.c0_2 method, F.c0_2 handle, F.c0_2 resolved, F.c0_2 expanded, F.c0_2 fingerprints) {
        this.viewModel = viewModel;
        this.theme = shareTheme;
        this.onAction = action;
        this.shareInfo = shareInfo;
        this.scope = appScope;
        this.list = list;
        this.isOwner = isOwner;
        this.message = message;
        this.handleText = lookupText;
        this.invites = invites;
        this.context = context;
        this.link = generatedUrl;
        this.method = method;
        this.handle = handle;
        this.resolved = resolved;
        this.expanded = expanded;
        this.fingerprints = fingerprints;
    }

    /**
     * Returns without effect when R2.p_2.K0 is true for the handle text or when busy already reads
     * true. Otherwise busy is set to true before the worker is created, so a repeat call while
     * busy is still true falls through the guard. message is cleared so an earlier error is not
     * left showing beside the new lookup. The last argument, 3, goes to U2.w_2.u together with the
     * scope and the worker.
     */
    public static final void submitHandle(kotlinx.coroutines.CoroutineScope appScope, androidx.compose.runtime.MutableState handle, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState message, AccountSession accountSession, ShareInfo shareInfo, androidx.compose.runtime.MutableState resolved, androidx.compose.runtime.MutableState method) {
        if (!R2.p_2.K0((String) handle.getValue()) && !app.util.AppUtils.getBooleanValue(busy)) {
            busy.setValue(Boolean.TRUE);
            message.setValue(null);
            U2.w_2.u(appScope, null, null, new ShareLookupWorker(accountSession, shareInfo, handle, message, resolved, method, busy, null), 3);
        }
    }

    /**
     * The first argument must be an F.o_2 and the second a Number whose int value is the change
     * flags; either cast throws ClassCastException otherwise. All drawing happens in Content, and
     * the fixed value v2.y_2.a is returned.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        F.o_2 composer = (F.o_2) p1;
        Content(((Number) p2).intValue(), composer);
        return v2.y_2.a;
    }

    /**
     * Picks the layout from hasAccount, then shareInfo, then isOwner and the method step. Each
     * composer.V call is later matched by composer.t, and each layout block opened after
     * composer.Y is later matched by composer.s. Every branch keeps these pairs balanced,
     * including branches that draw nothing, so adding or removing a branch means adding or
     * removing its pair as well.
     */
    public final void Content(int changed, F.o_2 composer) {
        // nothing changed and the composer may skip this group
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            AccountSession accountSession = this.viewModel;
            // Both conditions are required. A local-only session gets the account card even when
            // listSync is set, and so does a session that is not local-only but has a null
            // listSync.
            boolean hasAccount = !accountSession.isLocalOnly() && accountSession.listSync != null;
            R.g rowAlignment = R.b_2.m;
            R.f_2 columnAlignment = R.b_2.p;
            t.f0_2 rowScope = t.f0_2.a;
            // Compared with the value from composer.L() in every callback block below. A new
            // callback is built and passed to composer.e0 only when this comparison matches or a
            // dependency check is true; otherwise the object returned by composer.L() is reused.
            F.W_2 emptyMarker = F.k_2.a;
            ButtonVariant primary = ButtonVariant.Primary;
            R.m_2 emptyModifier = R.m_2.a;
            I2.a_2 onAction = this.onAction;
            ShareTheme theme = this.theme;
            // No usable account: a filled card with a lock icon, the need-account title and text,
            // and below it a full-width primary button whose callback wraps onAction.
            if (!hasAccount) {
                composer.V(1117090926);
                R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.d(emptyModifier);
                // The same 16 serves as the clip corner radius and as the card padding, so
                // changing it affects both.
                float radius = 16;
                R.p_2 clipped = a.a_2.C(fillWidth, v.e.a(radius));
                R.p_2 cardModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(theme.cardBackground, clipped), radius);
                t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(12), rowAlignment, composer, 6);
                // Sequence repeated for every Row, Column and Box in this method. Read the key
                // hash and composer.y(), materialize the modifier, call composer.l(nodeFactory)
                // when composer.B() is true and composer.h0() otherwise, then make three F.d_2.Q
                // calls and the key-hash update. Every copy keeps this order.
                int compositeKeyHash1 = F.d_2.D(composer);
                F.n0_2 localMap1 = composer.y();
                R.p_2 materialized1 = R.a_2.d(composer, cardModifier);
                p0.k_2.c.getClass();
                p0.i_2 nodeFactory1 = p0.j_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(nodeFactory1);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, p0.j_2.c(), rowPolicy);
                F.d_2.Q(composer, p0.j_2.e(), localMap1);
                p0.h_2 setKeyHash1 = p0.j_2.b();
                if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash1)) {
                    l.q_2.k(compositeKeyHash1, composer, compositeKeyHash1, setKeyHash1);
                }
                F.d_2.Q(composer, p0.j_2.d(), materialized1);
                ButtonKt.Icon(IconSet.lock, 22, null, 0L, 0.0F, false, true, composer, 1572912, 60);
                // t.e0_2.a(1.0F) is the modifier for the text column beside the icon; the column's
                // children go in until the two composer.s calls below.
                R.p_2 textColumn = t.e0_2.a(1.0F);
                t.s_2 textColumnPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                int compositeKeyHash2 = F.d_2.D(composer);
                F.n0_2 localMap2 = composer.y();
                R.p_2 materialized2 = R.a_2.d(composer, textColumn);
                p0.i_2 nodeFactory2 = p0.j_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(nodeFactory2);
                } else {
                    composer.h0();
                }
                F.d_2.Q(composer, p0.j_2.c(), textColumnPolicy);
                F.d_2.Q(composer, p0.j_2.e(), localMap2);
                p0.h_2 setKeyHash2 = p0.j_2.b();
                if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash2)) {
                    l.q_2.k(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash2);
                }
                F.d_2.Q(composer, p0.j_2.d(), materialized2);
                ButtonKt.StyledText(StringResources.translate("share.needAccountTitle"), TextStyles.titleLarge, null, 0L, ThemeUtils.strongWeight, 0, false, false, composer, 24624, 236);
                ButtonKt.SubtitleText(StringResources.translate("share.needAccount"), TextStyles.body, androidx.compose.foundation.layout.b_2.o(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13), 0, null, composer, 432, 24);
                // Closes the text column first and then the card row, in the reverse order of
                // opening.
                composer.s();
                composer.s();
                composer.V(1005882113);
                // The callback depends on onAction alone, so ActionCallback with tag 4 is rebuilt
                // only when composer.f(onAction) is true or nothing is cached yet.
                boolean changedAction = composer.f(onAction);
                Object signInAction = composer.L();
                if (changedAction || signInAction == emptyMarker) {
                    signInAction = new ActionCallback(4, onAction);
                    composer.e0(signInAction);
                }
                I2.a_2 onSignIn = (I2.a_2) signInAction;
                composer.t();
                ButtonKt.Button(onSignIn, primary, androidx.compose.foundation.layout.b_2.d(emptyModifier), false, null, null, 50, ShareListLambdas.signInLabel, composer, 14156208, 56);
                composer.t();
            } else {
                ListRec listRec = this.list;
                ShareInfo shareInfo = this.shareInfo;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                // Account present but no ShareInfo: the convert text, then any message, then one
                // primary button built from ShareActions.
                if (shareInfo == null) {
                    composer.V(1117849589);
                    ButtonKt.SubtitleText(StringResources.translate("share.convertText"), TextStyles.body, null, 0, null, composer, 48, 28);
                    String messageText = (String) this.message.getValue();
                    composer.V(1005892780);
                    if (messageText != null) {
                        ButtonKt.StyledText(messageText, TextStyles.body, null, theme.errorColor, ThemeUtils.strongWeight, 0, false, false, composer, 24624, 228);
                    }
                    composer.t();
                    composer.V(1005895470);
                    // The checks are joined with | rather than ||, so every composer.h call runs
                    // on each pass; with short-circuiting, a change in scope would skip the calls
                    // for accountSession and listRec.
                    boolean changedConvert = composer.h(scope) | composer.h(accountSession) | composer.h(listRec);
                    Object convertAction = composer.L();
                    if (changedConvert || convertAction == emptyMarker) {
                        F.c0_2 messageState = this.message;
                        F.c0_2 handleTextState = this.handleText;
                        AccountSession session = this.viewModel;
                        // Only scope, accountSession and listRec are checked. messageState and
                        // handleTextState are captured when the object is built and kept until one
                        // of the checked values changes.
                        convertAction = new ShareActions(scope, handleTextState, session, listRec, messageState);
                        composer.e0(convertAction);
                    }
                    I2.a_2 onConvert = (I2.a_2) convertAction;
                    composer.t();
                    R.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(emptyModifier);
                    F.c0_2 handleText = this.handleText;
                    // The fourth argument is false while the handleText boolean is true.
                    // ActionButtonContent with tag 5 receives the same holder for the button's
                    // content.
                    ButtonKt.Button(onConvert, primary, buttonModifier, !app.util.AppUtils.getBooleanValue(handleText), null, null, 50, N.f_2.b(-1381670131, new ActionButtonContent(handleText, 5), composer), composer, 14156208, 48);
                    composer.t();
                } else {
                    // Shared list: the owner panel when isOwner is true, then the member column,
                    // the invite rows, the fingerprint toggle, and for non-owners the host-only
                    // note and leave button.
                    composer.V(1118952259);
                    composer.V(1005921592);
                    R.g centeredRowAlignment = R.b_2.n;
                    R.h_2 boxAlignment = R.b_2.d;
                    Context context = this.context;
                    List invites = this.invites;
                    boolean isOwner = this.isOwner;
                    if (isOwner) {
                        R.p_2 fillWidth = androidx.compose.foundation.layout.b_2.d(emptyModifier);
                        float radius = 16;
                        // A bordered panel rather than a filled card: the 1-wide border in
                        // theme.borderColor uses the same 16 corner radius as the clip.
                        R.p_2 panelModifier = androidx.compose.foundation.layout.b_2.k(L2.a_2.o(a.a_2.C(fillWidth, v.e.a(radius)), 1, theme.borderColor,
                                v.e.a(radius)), radius);
                        // The same 12 sets the panel's child spacing and is later reused as
                        // padding for the actor card, the waiting card and the link box, so
                        // changing it moves all four.
                        float spacing = 12;
                        t.s_2 panelPolicy = t.q_2.a(t.j_2.g(spacing), columnAlignment, composer, 6);
                        int compositeKeyHash3 = F.d_2.D(composer);
                        F.n0_2 localMap3 = composer.y();
                        R.p_2 materialized3 = R.a_2.d(composer, panelModifier);
                        p0.k_2.c.getClass();
                        p0.i_2 nodeFactory3 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory3);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), panelPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap3);
                        p0.h_2 setKeyHash3 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash3)) {
                            l.q_2.k(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash3);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized3);
                        F.c0_2 method = this.method;
                        // The step string picks one of three layouts. "handle" shows the intro and
                        // the input row. "confirm" shows the actor card, but only when resolved is
                        // non-null. Any other string, "link" included, shows the link step.
                        String step = ShareSheetKt.expandedValue(method);
                        boolean isHandleStep = J2.k_2.a(step, "handle");
                        F.c0_2 handle = this.handle;
                        F.c0_2 resolved = this.resolved;
                        AccountSession session = this.viewModel;
                        F.c0_2 handleText = this.handleText;
                        F.c0_2 message = this.message;
                        if (isHandleStep) {
                            composer.V(-1444343243);
                            ButtonKt.SubtitleText(StringResources.translate("share.intro"), TextStyles.body, null, 0, null, composer, 48, 28);
                            t.d0_2 inputRowPolicy = t.c0_2.b(t.j_2.g(8), centeredRowAlignment, composer, 54);
                            int compositeKeyHash4 = F.d_2.D(composer);
                            F.n0_2 localMap4 = composer.y();
                            R.p_2 materialized4 = R.a_2.d(composer, emptyModifier);
                            p0.i_2 nodeFactory4 = p0.j_2.a();
                            composer.Y();
                            if (composer.B()) {
                                composer.l(nodeFactory4);
                            } else {
                                composer.h0();
                            }
                            F.d_2.Q(composer, p0.j_2.c(), inputRowPolicy);
                            F.d_2.Q(composer, p0.j_2.e(), localMap4);
                            p0.h_2 setKeyHash4 = p0.j_2.b();
                            if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash4)) {
                                l.q_2.k(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash4);
                            }
                            F.d_2.Q(composer, p0.j_2.d(), materialized4);
                            // The field shows the current handle value. Edits go through
                            // TextChangeCallback back into the same handle state.
                            String handleValue = (String) handle.getValue();
                            // TextChangeCallback with tag 21 depends on the handle holder alone,
                            // so typing does not rebuild it; the field reads handleValue again on
                            // every pass.
                            composer.V(-1029462461);
                            boolean changedHandle = composer.f(handle);
                            Object handleCallback = composer.L();
                            if (changedHandle || handleCallback == emptyMarker) {
                                handleCallback = new TextChangeCallback(handle, 21);
                                composer.e0(handleCallback);
                            }
                            I2.c_2 onHandleChange = (I2.c_2) handleCallback;
                            composer.t();
                            R.p_2 fieldModifier = t.e0_2.a(1.0F);
                            String placeholder = StringResources.translate("share.handlePlaceholder");
                            composer.V(-1029457574);
                            // The done action and the find button use identical constructor
                            // arguments and dependency checks and differ only in the final int: 0
                            // for the text field's done action, 1 for the button. Each is cached
                            // separately, so both must be kept in step when a dependency is added.
                            boolean changedLookup = composer.f(handle) | composer.h(scope) | composer.h(session);
                            ShareInfo info = this.shareInfo;
                            boolean changedLookupAll = changedLookup | composer.h(info) | composer.f(resolved) | composer.f(method);
                            Object doneAction = composer.L();
                            if (changedLookupAll || doneAction == emptyMarker) {
                                doneAction = new FindShareFunction(scope, handle, handleText, message, session, info, resolved, method, 0);
                                composer.e0(doneAction);
                            }
                            J2.i_2 onDone = (J2.i_2) doneAction;
                            composer.t();
                            // onDone is a J2.i_2 passed where an I2.a_2 is expected, so
                            // FindShareFunction must pass that cast at run time.
                            ButtonKt.TextField(handleValue, onHandleChange, fieldModifier, placeholder, false, 6, null, (I2.a_2) onDone, false, composer, 196608, 336);
                            composer.V(-1029456166);
                            boolean changedFind = composer.f(handle) | composer.h(scope) | composer.h(session) | composer.h(info) | composer.f(resolved) | composer.f(method);
                            Object findAction = composer.L();
                            if (changedFind || findAction == emptyMarker) {
                                findAction = new FindShareFunction(scope, handle, handleText, message, session, info, resolved, method, 1);
                                composer.e0(findAction);
                            }
                            J2.i_2 onFind = (J2.i_2) findAction;
                            composer.t();
                            // The fourth argument is true only when the handleText boolean is
                            // false and R2.p_2.K0 is false for the current handle text;
                            // ActionButtonContent with tag 6 gets handleText for the label.
                            ButtonKt.Button((I2.a_2) onFind, primary, null, !app.util.AppUtils.getBooleanValue(handleText) && !R2.p_2.K0((String) handle.getValue()), null,
                                    null, 0.0F, N.f_2.b(2093728026, new ActionButtonContent(handleText, 6), composer), composer, 12582960, 116);
                            // composer.s closes the input row and composer.t closes the
                            // handle-step group, in that order.
                            composer.s();
                            composer.t();
                        } else {
                            boolean isConfirmStep = J2.k_2.a(step, "confirm");
                            long cardColor = theme.cardBackground;
                            F.c0_2 link = this.link;
                            if (isConfirmStep) {
                                composer.V(-1442331281);
                                Actor actor = (Actor) resolved.getValue();
                                // With no resolved actor the confirm step opens and closes its
                                // group and draws nothing, not even the question text.
                                if (actor != null) {
                                    ButtonKt.StyledText(StringResources.translate("share.confirmWho"), TextStyles.body, null, 0L, ThemeUtils.strongWeight, 0, false, false,
                                            composer, 24624, 236);
                                    R.p_2 actorCard = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(cardColor,
                                            a.a_2.C(androidx.compose.foundation.layout.b_2.d(emptyModifier), v.e.a(radius))), spacing);
                                    t.d0_2 actorRowPolicy = t.c0_2.b(t.j_2.g(spacing), centeredRowAlignment, composer, 54);
                                    int compositeKeyHash5 = F.d_2.D(composer);
                                    F.n0_2 localMap5 = composer.y();
                                    R.p_2 materialized5 = R.a_2.d(composer, actorCard);
                                    p0.i_2 nodeFactory5 = p0.j_2.a();
                                    composer.Y();
                                    if (composer.B()) {
                                        composer.l(nodeFactory5);
                                    } else {
                                        composer.h0();
                                    }
                                    F.d_2.Q(composer, p0.j_2.c(), actorRowPolicy);
                                    F.d_2.Q(composer, p0.j_2.e(), localMap5);
                                    p0.h_2 setKeyHash5 = p0.j_2.b();
                                    if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash5)) {
                                        l.q_2.k(compositeKeyHash5, composer, compositeKeyHash5, setKeyHash5);
                                    }
                                    F.d_2.Q(composer, p0.j_2.d(), materialized5);
                                    String displayName = actor.displayName;
                                    String actorHandle = actor.handle;
                                    // A non-null avatar goes to J1.t_2.c with a 48-size modifier
                                    // and n0.g.a. Without one, a 48-size box on
                                    // theme.avatarBackground shows an initial instead.
                                    if (actor.avatar != null) {
                                        composer.V(-1479676649);
                                        R.p_2 avatarModifier = a.a_2.C(androidx.compose.foundation.layout.b_2.q(emptyModifier, 48), v.e.b());
                                        n0.f_2 crop = n0.g.a;
                                        J1.t_2.c(actor.avatar, avatarModifier, crop, composer, 1572912, 4024);
                                        composer.t();
                                    } else {
                                        composer.V(-1479672138);
                                        R.p_2 initialModifier = androidx.compose.foundation.a_2.a(a.a_2.C(androidx.compose.foundation.layout.b_2.q(emptyModifier,
                                                48), v.e.b()), theme.avatarBackground);
                                        n0.v_2 initialPolicy = t.n_2.e(R.b_2.h, false);
                                        int compositeKeyHash6 = F.d_2.D(composer);
                                        F.n0_2 localMap6 = composer.y();
                                        R.p_2 materialized6 = R.a_2.d(composer, initialModifier);
                                        p0.i_2 nodeFactory6 = p0.j_2.a();
                                        composer.Y();
                                        if (composer.B()) {
                                            composer.l(nodeFactory6);
                                        } else {
                                            composer.h0();
                                        }
                                        F.d_2.Q(composer, p0.j_2.c(), initialPolicy);
                                        F.d_2.Q(composer, p0.j_2.e(), localMap6);
                                        p0.h_2 setKeyHash6 = p0.j_2.b();
                                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash6)) {
                                            l.q_2.k(compositeKeyHash6, composer, compositeKeyHash6, setKeyHash6);
                                        }
                                        F.d_2.Q(composer, p0.j_2.d(), materialized6);
                                        // The name used is displayName, or actorHandle when
                                        // displayName is null; R2.p_2.c1 gets that name and 1.
                                        // Upper-casing with Locale.ROOT keeps the result the same
                                        // on every device locale, so a Turkish locale does not
                                        // turn i into a dotted capital.
                                        String initial = R2.p_2.c1(displayName == null ? actorHandle : displayName, 1).toUpperCase(Locale.ROOT);
                                        J2.k_2.d(initial, "toUpperCase(...)");
                                        y0.F_2 initialStyle = TextStyles.labelLarge;
                                        D0.y_2 initialWeight = ThemeUtils.strongWeight;
                                        ButtonKt.StyledText(initial, initialStyle, null, theme.onAvatarColor, initialWeight, 0, false, false, composer, 24624, 228);
                                        composer.s();
                                        composer.t();
                                    }
                                    R.p_2 nameColumn = t.e0_2.a(1.0F);
                                    t.s_2 nameColumnPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                                    int compositeKeyHash7 = F.d_2.D(composer);
                                    F.n0_2 localMap7 = composer.y();
                                    R.p_2 materialized7 = R.a_2.d(composer, nameColumn);
                                    p0.i_2 nodeFactory7 = p0.j_2.a();
                                    composer.Y();
                                    if (composer.B()) {
                                        composer.l(nodeFactory7);
                                    } else {
                                        composer.h0();
                                    }
                                    F.d_2.Q(composer, p0.j_2.c(), nameColumnPolicy);
                                    F.d_2.Q(composer, p0.j_2.e(), localMap7);
                                    p0.h_2 setKeyHash7 = p0.j_2.b();
                                    if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash7)) {
                                        l.q_2.k(compositeKeyHash7, composer, compositeKeyHash7, setKeyHash7);
                                    }
                                    F.d_2.Q(composer, p0.j_2.d(), materialized7);
                                    // Same fallback as the initial: with displayName null the
                                    // handle becomes the title, and the caption below is built
                                    // from "@" and the same handle, so the handle appears twice.
                                    String shownName = displayName == null ? actorHandle : displayName;
                                    ButtonKt.StyledText(shownName, TextStyles.titleLarge, null, 0L, ThemeUtils.strongWeight, 1, false, false, composer, 221232, 204);
                                    ButtonKt.SubtitleText(A.m_2.s("@", actorHandle), TextStyles.caption, null, 1, null, composer, 3120, 20);
                                    composer.s();
                                    composer.s();
                                    t.d0_2 buttonRowPolicy = t.c0_2.b(t.j_2.g(8), rowAlignment, composer, 6);
                                    int compositeKeyHash8 = F.d_2.D(composer);
                                    F.n0_2 localMap8 = composer.y();
                                    R.p_2 materialized8 = R.a_2.d(composer, emptyModifier);
                                    p0.i_2 nodeFactory8 = p0.j_2.a();
                                    composer.Y();
                                    if (composer.B()) {
                                        composer.l(nodeFactory8);
                                    } else {
                                        composer.h0();
                                    }
                                    F.d_2.Q(composer, p0.j_2.c(), buttonRowPolicy);
                                    F.d_2.Q(composer, p0.j_2.e(), localMap8);
                                    p0.h_2 setKeyHash8 = p0.j_2.b();
                                    if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash8)) {
                                        l.q_2.k(compositeKeyHash8, composer, compositeKeyHash8, setKeyHash8);
                                    }
                                    F.d_2.Q(composer, p0.j_2.d(), materialized8);
                                    composer.V(-1479652140);
                                    // ShareDialogAction with tag 1 receives method and resolved
                                    // and is rebuilt only when one of those holders changes.
                                    boolean changedCancel = composer.f(method) | composer.f(resolved);
                                    Object cancelAction = composer.L();
                                    if (changedCancel || cancelAction == emptyMarker) {
                                        cancelAction = new ShareDialogAction(method, resolved, 1);
                                        composer.e0(cancelAction);
                                    }
                                    I2.a_2 onCancel = (I2.a_2) cancelAction;
                                    composer.t();
                                    // The fourth argument is the negation of the handleText
                                    // boolean, the same rule as the confirm button beside it.
                                    ButtonKt.Button(onCancel, null, t.e0_2.a(1.0F), !app.util.AppUtils.getBooleanValue(handleText), null, null, 0.0F, ShareListLambdas.cancelLabel, composer,
                                            12582912, 114);
                                    composer.V(-1479646755);
                                    // handleText and message are captured but not part of this
                                    // check; the callback is rebuilt only when scope, link,
                                    // session, listRec, the resolved actor or method changes.
                                    boolean changedConfirm = composer.h(scope) | composer.f(link) | composer.h(session) | composer.h(listRec) | composer.h(actor) | composer.f(method);
                                    Object confirmAction = composer.L();
                                    if (changedConfirm || confirmAction == emptyMarker) {
                                        // The actor read on this pass is captured, so a newer
                                        // value in resolved reaches SubmitLauncher only after the
                                        // check above rebuilds it.
                                        confirmAction = new SubmitLauncher(scope, handleText, message, session, listRec, actor, link, method);
                                        composer.e0(confirmAction);
                                    }
                                    I2.a_2 onConfirm = (I2.a_2) confirmAction;
                                    composer.t();
                                    ButtonKt.Button(onConfirm, primary, t.e0_2.a(2.0F), !app.util.AppUtils.getBooleanValue(handleText), null, null, 0.0F,
                                            N.f_2.b(-2058064895, new ActionButtonContent(handleText, 7), composer), composer, 12582960, 112);
                                    composer.s();
                                }
                                composer.t();
                            } else {
                                // Link step: a title naming the resolved user, an optional waiting
                                // card, the link box, a hint, copy and share buttons, and an
                                // invite text that clears the flow.
                                composer.V(-1440113014);
                                Actor resolvedActor = (Actor) resolved.getValue();
                                String linkName;
                                // The name falls back in order. Example: an actor with display
                                // name D gives D; display name null and handle h gives h; resolved
                                // null gives "". The result fills the name placeholder of
                                // share.linkTitle.
                                if (resolvedActor == null || (linkName = resolvedActor.displayName) == null) {
                                    Actor fallbackActor = (Actor) resolved.getValue();
                                    if (fallbackActor != null) {
                                        linkName = fallbackActor.handle;
                                    } else {
                                        linkName = "";
                                    }
                                }
                                ButtonKt.StyledText(StringResources.translate("share.linkTitle", v2.a_2.f(linkName, "name").toPair()), TextStyles.titleLarge, null, 0L, ThemeUtils.strongWeight,
                                        0, false, false, composer, 24624, 236);
                                Actor waitingActor = (Actor) resolved.getValue();
                                composer.V(-1570470938);
                                // shown only while an app invite to the resolved user is still open
                                waiting: {
                                    // Linear scan over invites. The first one for which J2.k_2.a
                                    // holds on its did and the actor's did, and whose publicKey is
                                    // null, draws the card. Reaching the end, an empty collection
                                    // or a null actor leaves the labeled block with nothing drawn.
                                    // Invites with a publicKey are the kind later captioned
                                    // share.pendingOpen, so only the share.pendingApp kind can
                                    // trigger this card.
                                    if (waitingActor != null) {
                                        Iterable iterable = (Iterable) invites;
                                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                            Iterator iterator = iterable.iterator();
                                            PendingInvite invite;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break waiting;
                                                }
                                                invite = (PendingInvite) iterator.next();
                                            } while (!J2.k_2.a(invite.did, waitingActor.did) || invite.publicKey != null);
                                            R.p_2 waitingCard = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(cardColor,
                                                    a.a_2.C(androidx.compose.foundation.layout.b_2.d(emptyModifier), v.e.a(radius))),
                                                    spacing);
                                            t.d0_2 waitingRowPolicy = t.c0_2.b(t.j_2.g(8), rowAlignment, composer, 6);
                                            int compositeKeyHash9 = F.d_2.D(composer);
                                            F.n0_2 localMap9 = composer.y();
                                            R.p_2 materialized9 = R.a_2.d(composer, waitingCard);
                                            p0.k_2.c.getClass();
                                            p0.i_2 nodeFactory9 = p0.j_2.a();
                                            composer.Y();
                                            if (composer.B()) {
                                                composer.l(nodeFactory9);
                                            } else {
                                                composer.h0();
                                            }
                                            F.d_2.Q(composer, p0.j_2.c(), waitingRowPolicy);
                                            F.d_2.Q(composer, p0.j_2.e(), localMap9);
                                            p0.h_2 setKeyHash9 = p0.j_2.b();
                                            if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash9)) {
                                                l.q_2.k(compositeKeyHash9, composer, compositeKeyHash9, setKeyHash9);
                                            }
                                            F.d_2.Q(composer, p0.j_2.d(), materialized9);
                                            // The icon size reuses radius (16), so changing the
                                            // corner radius resizes this icon too.
                                            ButtonKt.Icon(IconSet.lock, radius, null, 0L, 0.0F, false, false, composer, 48, 124);
                                            // The placeholder value is built as "@" plus the actor
                                            // handle, unlike the link title, which uses the
                                            // display name first.
                                            ButtonKt.StyledText(StringResources.translate("share.linkWaiting", v2.a_2.f("@" + waitingActor.handle, "name").toPair()),
                                                    TextStyles.caption, t.e0_2.a(1.0F), 0L, null, 0, false, false, composer, 48, 248);
                                            composer.s();
                                        }
                                    }
                                }
                                composer.t();
                                R.p_2 linkClip = a.a_2.C(androidx.compose.foundation.layout.b_2.d(emptyModifier), v.e.a(14));
                                R.p_2 linkBackground = androidx.compose.foundation.a_2.c(theme.chipBackground, linkClip);
                                composer.V(-1570451732);
                                // The link box and the copy button both use LinkAction with
                                // context and link and differ only in the final int: 1 for the
                                // box, 0 for the copy button. Each is cached and checked on its
                                // own.
                                boolean changedLinkClick = composer.h(context) | composer.f(link);
                                Object linkClick = composer.L();
                                if (changedLinkClick || linkClick == emptyMarker) {
                                    linkClick = new LinkAction(context, link, 1);
                                    composer.e0(linkClick);
                                }
                                I2.a_2 onLinkClick = (I2.a_2) linkClick;
                                composer.t();
                                R.p_2 linkBox = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(linkBackground,
                                        false, null, onLinkClick, 7), spacing);
                                n0.v_2 linkBoxPolicy = t.n_2.e(boxAlignment, false);
                                int compositeKeyHash10 = F.d_2.D(composer);
                                F.n0_2 localMap10 = composer.y();
                                R.p_2 materialized10 = R.a_2.d(composer, linkBox);
                                p0.k_2.c.getClass();
                                p0.i_2 nodeFactory10 = p0.j_2.a();
                                composer.Y();
                                if (composer.B()) {
                                    composer.l(nodeFactory10);
                                } else {
                                    composer.h0();
                                }
                                F.d_2.Q(composer, p0.j_2.c(), linkBoxPolicy);
                                F.d_2.Q(composer, p0.j_2.e(), localMap10);
                                p0.h_2 setKeyHash10 = p0.j_2.b();
                                if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash10)) {
                                    l.q_2.k(compositeKeyHash10, composer, compositeKeyHash10, setKeyHash10);
                                }
                                F.d_2.Q(composer, p0.j_2.d(), materialized10);
                                // The link is read as text through AppUtils.getStringState on
                                // every pass, so a new value in the link holder is shown directly.
                                ButtonKt.StyledText(app.util.AppUtils.getStringState(link), TextStyles.small, null, 0L, null, 3, false, false, composer, 196656, 220);
                                composer.s();
                                ButtonKt.SubtitleText(StringResources.translate("share.linkHint"), TextStyles.small, null, 0, null, composer, 48, 28);
                                t.d0_2 linkButtonsPolicy = t.c0_2.b(t.j_2.g(8), rowAlignment, composer, 6);
                                int compositeKeyHash11 = F.d_2.D(composer);
                                F.n0_2 localMap11 = composer.y();
                                R.p_2 materialized11 = R.a_2.d(composer, emptyModifier);
                                p0.i_2 nodeFactory11 = p0.j_2.a();
                                composer.Y();
                                if (composer.B()) {
                                    composer.l(nodeFactory11);
                                } else {
                                    composer.h0();
                                }
                                F.d_2.Q(composer, p0.j_2.c(), linkButtonsPolicy);
                                F.d_2.Q(composer, p0.j_2.e(), localMap11);
                                p0.h_2 setKeyHash11 = p0.j_2.b();
                                if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash11)) {
                                    l.q_2.k(compositeKeyHash11, composer, compositeKeyHash11, setKeyHash11);
                                }
                                F.d_2.Q(composer, p0.j_2.d(), materialized11);
                                composer.V(-1029336821);
                                boolean changedCopy = composer.h(context) | composer.f(link);
                                Object copyAction = composer.L();
                                if (changedCopy || copyAction == emptyMarker) {
                                    copyAction = new LinkAction(context, link, 0);
                                    composer.e0(copyAction);
                                }
                                I2.a_2 onCopy = (I2.a_2) copyAction;
                                composer.t();
                                ButtonKt.Button(onCopy, primary, t.e0_2.a(1.0F), false, null, null, 0.0F, ShareListLambdas.copyLinkLabel, composer, 12582960, 120);
                                composer.V(-1029328400);
                                // SyncAction with tag 10 is rebuilt when listRec, link or context
                                // changes; its argument order (list, context, link) differs from
                                // the revoke SyncAction further down.
                                boolean changedShare = composer.h(listRec) | composer.f(link) | composer.h(context);
                                Object shareAction = composer.L();
                                if (changedShare || shareAction == emptyMarker) {
                                    // Sharing uses SyncAction with the list, context and link.
                                    // The value 10 picks its behaviour, just as 12 does for revoke
                                    // below.
                                    shareAction = new SyncAction(listRec, context, link, 10);
                                    composer.e0(shareAction);
                                }
                                I2.a_2 onShare = (I2.a_2) shareAction;
                                composer.t();
                                ButtonKt.Button(onShare, null, t.e0_2.a(1.0F), false, null, null, 0.0F, ShareListLambdas.shareLinkLabel, composer, 12582912, 122);
                                composer.s();
                                String inviteText = StringResources.translate("share.invite");
                                y0.F_2 inviteStyle = TextStyles.small;
                                // theme.accentColor() is a method call rather than a field, and
                                // the host badge below uses the same call.
                                long accent = theme.accentColor();
                                D0.y_2 inviteWeight = ThemeUtils.strongWeight;
                                R.p_2 inviteClip = a.a_2.C(emptyModifier, v.e.b());
                                composer.V(-1570412000);
                                // message goes to ClearStateAction but is not part of the check;
                                // only method, handle, resolved and link trigger a rebuild.
                                boolean changedRestart = composer.f(method) | composer.f(handle) | composer.f(resolved) | composer.f(link);
                                Object restartAction = composer.L();
                                if (changedRestart || restartAction == emptyMarker) {
                                    // Tapping the invite text hands every state of the flow to
                                    // ClearStateAction. After that, the step shown is decided
                                    // again from method.
                                    restartAction = new ClearStateAction(method, handle, resolved, link, message, 1);
                                    composer.e0(restartAction);
                                }
                                I2.a_2 onRestart = (I2.a_2) restartAction;
                                composer.t();
                                ButtonKt.StyledText(inviteText, inviteStyle,
                                        androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(inviteClip,
                                        false, null, onRestart, 7), 4), accent, inviteWeight, 0, false, false, composer, 24624, 224);
                                composer.t();
                            }
                        }
                        // Shown under whichever of the three steps rendered, so a lookup or submit
                        // error stays visible until message is set back to null.
                        String messageText = (String) message.getValue();
                        composer.V(-1570408693);
                        if (messageText != null) {
                            y0.F_2 messageStyle = TextStyles.body;
                            D0.y_2 messageWeight = ThemeUtils.strongWeight;
                            ButtonKt.StyledText(messageText, messageStyle, null, theme.errorColor, messageWeight, 0, false, false, composer, 24624, 228);
                        }
                        composer.t();
                        // Closes the owner panel column opened at the start of the owner branch.
                        composer.s();
                    }
                    composer.t();
                    // Member column; it is drawn for owners and non-owners alike, once the owner
                    // panel has been closed.
                    t.s_2 membersPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                    int compositeKeyHash12 = F.d_2.D(composer);
                    F.n0_2 localMap12 = composer.y();
                    R.p_2 materialized12 = R.a_2.d(composer, emptyModifier);
                    p0.k_2.c.getClass();
                    p0.i_2 nodeFactory12 = p0.j_2.a();
                    composer.Y();
                    if (composer.B()) {
                        composer.l(nodeFactory12);
                    } else {
                        composer.h0();
                    }
                    F.d_2.Q(composer, p0.j_2.c(), membersPolicy);
                    F.d_2.Q(composer, p0.j_2.e(), localMap12);
                    p0.h_2 setKeyHash12 = p0.j_2.b();
                    if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash12)) {
                        l.q_2.k(compositeKeyHash12, composer, compositeKeyHash12, setKeyHash12);
                    }
                    F.d_2.Q(composer, p0.j_2.d(), materialized12);
                    // shareInfo is non-null in this branch. Example: with three members the title
                    // is the translated members label, a space, a middle dot, a space and 3.
                    String membersTitle = StringResources.translate("share.members") + " \u00b7 " + shareInfo.getMembers().size();
                    float smallGap = 6;
                    // smallGap (6) is reused as the overline's bottom padding, the name row
                    // spacing and the fingerprint spinner padding.
                    ButtonKt.OverlineText(membersTitle, androidx.compose.foundation.layout.b_2.o(emptyModifier, 4, 0.0F, 0.0F, smallGap, 6), composer, 48, 0);
                    composer.V(-1570399580);
                    for (Member member : (List<Member>) shareInfo.getMembers()) {
                        // resolveProfileNames returns a value whose d is used as the display name
                        // and whose e as the handle; when e is null the handle caption below is
                        // skipped.
                        v2.i_2 names = ShareSheetKt.resolveProfileNames(accountSession, member.getDid());
                        String memberName = (String) names.d;
                        String memberHandle = (String) names.e;
                        R.p_2 rowFill = androidx.compose.foundation.layout.b_2.d(emptyModifier);
                        float rowPadding = 8;
                        // rowPadding (8) is also the badge's horizontal padding, so both change
                        // together.
                        R.p_2 memberRowModifier = androidx.compose.foundation.layout.b_2.m(0.0F, rowPadding, 1, rowFill);
                        t.d0_2 memberRowPolicy = t.c0_2.b(t.j_2.g(12), centeredRowAlignment, composer, 54);
                        int compositeKeyHash13 = F.d_2.D(composer);
                        F.n0_2 localMap13 = composer.y();
                        R.p_2 materialized13 = R.a_2.d(composer, memberRowModifier);
                        p0.k_2.c.getClass();
                        p0.i_2 nodeFactory13 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory13);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), memberRowPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap13);
                        p0.h_2 setKeyHash13 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash13)) {
                            l.q_2.k(compositeKeyHash13, composer, compositeKeyHash13, setKeyHash13);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized13);
                        ShareSheetKt.MemberAvatar(member.getDid(), 36, false, composer, 48, 4);
                        R.p_2 memberColumn = t.e0_2.a(1.0F);
                        t.s_2 memberColumnPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                        int compositeKeyHash14 = F.d_2.D(composer);
                        F.n0_2 localMap14 = composer.y();
                        R.p_2 materialized14 = R.a_2.d(composer, memberColumn);
                        p0.i_2 nodeFactory14 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory14);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), memberColumnPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap14);
                        p0.h_2 setKeyHash14 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash14)) {
                            l.q_2.k(compositeKeyHash14, composer, compositeKeyHash14, setKeyHash14);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized14);
                        t.d0_2 nameRowPolicy = t.c0_2.b(t.j_2.g(smallGap), centeredRowAlignment, composer, 54);
                        int compositeKeyHash15 = F.d_2.D(composer);
                        F.n0_2 localMap15 = composer.y();
                        R.p_2 materialized15 = R.a_2.d(composer, emptyModifier);
                        p0.i_2 nodeFactory15 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory15);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), nameRowPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap15);
                        p0.h_2 setKeyHash15 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash15)) {
                            l.q_2.k(compositeKeyHash15, composer, compositeKeyHash15, setKeyHash15);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized15);
                        ButtonKt.StyledText(memberName, TextStyles.titleLarge, rowScope.b(1.0F, false), 0L, ThemeUtils.strongWeight, 1, false, false, composer, 221232, 200);
                        composer.V(-1436998583);
                        // The host badge compares against shareInfo.getHost(), not against isOwner.
                        // The two can differ if the flag and the share data disagree.
                        if (J2.k_2.a(member.getDid(), shareInfo.getHost())) {
                            R.p_2 badgeClip = a.a_2.C(emptyModifier, v.e.b());
                            R.p_2 badgeModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.c(theme.chipBackground,
                                    badgeClip), rowPadding, 2);
                            n0.v_2 badgePolicy = t.n_2.e(boxAlignment, false);
                            int compositeKeyHash16 = F.d_2.D(composer);
                            F.n0_2 localMap16 = composer.y();
                            R.p_2 materialized16 = R.a_2.d(composer, badgeModifier);
                            p0.i_2 nodeFactory16 = p0.j_2.a();
                            composer.Y();
                            if (composer.B()) {
                                composer.l(nodeFactory16);
                            } else {
                                composer.h0();
                            }
                            F.d_2.Q(composer, p0.j_2.c(), badgePolicy);
                            F.d_2.Q(composer, p0.j_2.e(), localMap16);
                            p0.h_2 setKeyHash16 = p0.j_2.b();
                            if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash16)) {
                                l.q_2.k(compositeKeyHash16, composer, compositeKeyHash16, setKeyHash16);
                            }
                            F.d_2.Q(composer, p0.j_2.d(), materialized16);
                            ButtonKt.StyledText(StringResources.translate("share.host"), TextStyles.badge, null, theme.accentColor(), ThemeUtils.strongWeight, 0, false, false, composer,
                                    24624, 228);
                            composer.s();
                        }
                        composer.t();
                        composer.V(-1436991668);
                        // The "you" marker is built from "(", the translated share.you and ")"
                        // through A.m_2.g, and is shown when J2.k_2.a holds on the member did and
                        // currentUserId().
                        if (J2.k_2.a(member.getDid(), accountSession.currentUserId())) {
                            ButtonKt.SubtitleText(A.m_2.g("(", StringResources.translate("share.you"), ")"), TextStyles.caption, null, 0, null, composer, 48, 28);
                        }
                        composer.t();
                        composer.s();
                        composer.V(-1479507522);
                        if (memberHandle != null) {
                            ButtonKt.SubtitleText("@".concat(memberHandle), TextStyles.caption, null, 1, null, composer, 3120, 20);
                        }
                        composer.t();
                        composer.s();
                        composer.V(-1029260420);
                        // The same J2.k_2.a check against currentUserId() removes the chip from
                        // the owner's own row; non-owners never get the chip because isOwner is
                        // checked first.
                        if (isOwner && !J2.k_2.a(member.getDid(), accountSession.currentUserId())) {
                            composer.V(-1029259287);
                            boolean changedRemove = composer.f(memberName) | composer.h(accountSession) | composer.h(listRec) | composer.f(member);
                            Object removeAction = composer.L();
                            if (changedRemove || removeAction == emptyMarker) {
                                // ShareMemberAction with tag 2 captures the display name as well,
                                // so memberName is part of the dependency check.
                                ShareMemberAction memberAction = new ShareMemberAction(memberName, accountSession, listRec, member, 2);
                                composer.e0(memberAction);
                                removeAction = memberAction;
                            }
                            I2.a_2 onRemove = (I2.a_2) removeAction;
                            composer.t();
                            ButtonKt.ToggleChip(onRemove, null, false, 0.0F, Y.s_2.a(theme.iconColor()), 0L, ShareListLambdas.removeMemberIcon, composer, 1572864, 46);
                        }
                        composer.t();
                        composer.s();
                    }
                    composer.t();
                    composer.V(-1570352624);
                    // Invite rows are drawn for every viewer. Their resend and revoke buttons are
                    // drawn only for the owner.
                    for (PendingInvite invite : (List<PendingInvite>) invites) {
                        String inviteeName = (String) ShareSheetKt.resolveProfileNames(accountSession, invite.did).d;
                        // Style 1 is DateFormat.LONG. It uses Localizer.currentLocale(), so the
                        // expiry text follows the app's chosen locale rather than the JVM default.
                        DateFormat dateInstance = DateFormat.getDateInstance(1, Localizer.currentLocale());
                        // invites expire seven days after they were created
                        long expiresAt = invite.getCreatedAt() + 604800000L;
                        String expiryDate = dateInstance.format(new Date(expiresAt));
                        R.p_2 inviteRowModifier = L2.a_2.m(androidx.compose.foundation.layout.b_2.m(0.0F, 8, 1,
                                androidx.compose.foundation.layout.b_2.d(emptyModifier)), 0.8F);
                        t.d0_2 inviteRowPolicy = t.c0_2.b(t.j_2.g(12), centeredRowAlignment, composer, 54);
                        int compositeKeyHash17 = F.d_2.D(composer);
                        F.n0_2 localMap17 = composer.y();
                        R.p_2 materialized17 = R.a_2.d(composer, inviteRowModifier);
                        p0.k_2.c.getClass();
                        p0.i_2 nodeFactory17 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory17);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), inviteRowPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap17);
                        p0.h_2 setKeyHash17 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash17)) {
                            l.q_2.k(compositeKeyHash17, composer, compositeKeyHash17, setKeyHash17);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized17);
                        ShareSheetKt.MemberAvatar(invite.did, 36, false, composer, 48, 4);
                        R.p_2 inviteColumn = t.e0_2.a(1.0F);
                        t.s_2 inviteColumnPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                        int compositeKeyHash18 = F.d_2.D(composer);
                        F.n0_2 localMap18 = composer.y();
                        R.p_2 materialized18 = R.a_2.d(composer, inviteColumn);
                        p0.i_2 nodeFactory18 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory18);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), inviteColumnPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap18);
                        p0.h_2 setKeyHash18 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash18)) {
                            l.q_2.k(compositeKeyHash18, composer, compositeKeyHash18, setKeyHash18);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized18);
                        // The title is "@" followed by the invite's own handle when present;
                        // otherwise it falls back to the name from resolveProfileNames.
                        String inviteHandle = invite.getHandle();
                        String inviteTitle;
                        if (inviteHandle == null || (inviteTitle = "@".concat(inviteHandle)) == null) {
                            inviteTitle = inviteeName;
                        }
                        ButtonKt.StyledText(inviteTitle, TextStyles.titleLarge, null, 0L, ThemeUtils.strongWeight, 1, false, false, composer, 221232, 204);
                        // A non-null publicKey picks share.pendingOpen and a null one
                        // share.pendingApp. The formatted expiry fills the date placeholder of
                        // share.expires, and the two parts are joined with a spaced middle dot.
                        ButtonKt.SubtitleText(A.m_2.t(StringResources.translate(invite.publicKey != null ? "share.pendingOpen" : "share.pendingApp"),
                                " \u00b7 ", StringResources.translate("share.expires", v2.a_2.f(expiryDate, "date").toPair())), TextStyles.caption, null, 3, null,
                                composer, 3120, 20);
                        composer.s();
                        if (isOwner) {
                            composer.V(-1029220237);
                            // Resend also depends on context; this ShareMemberAction with tag 3
                            // takes session, list, invite and context, a different argument list
                            // from the remove action.
                            boolean changedResend = composer.h(accountSession) | composer.h(listRec) | composer.f(invite) | composer.h(context);
                            Object resendAction = composer.L();
                            if (changedResend || resendAction == emptyMarker) {
                                composer.e0(resendAction = new ShareMemberAction(accountSession, listRec, invite, context, 3));
                            }
                            I2.a_2 onResend = (I2.a_2) resendAction;
                            composer.t();
                            ButtonKt.ToggleChip(onResend, null, false, 0.0F, Y.s_2.a(theme.iconColor()), 0L, ShareListLambdas.resendInviteIcon, composer, 1572864, 46);
                            composer.V(-1029215648);
                            boolean changedRevoke = composer.h(accountSession) | composer.h(listRec) | composer.f(invite);
                            Object revokeAction = composer.L();
                            if (changedRevoke || revokeAction == emptyMarker) {
                                // SyncAction with tag 12 takes the session first, unlike the share
                                // action's (list, context, link) order.
                                revokeAction = new SyncAction(accountSession, listRec, invite, 12);
                                composer.e0(revokeAction);
                            }
                            I2.a_2 onRevoke = (I2.a_2) revokeAction;
                            composer.t();
                            ButtonKt.ToggleChip(onRevoke, null, false, 0.0F, Y.s_2.a(theme.iconColor()), 0L, ShareListLambdas.revokeInviteIcon, composer, 1572864, 46);
                        }
                        composer.s();
                    }
                    composer.t();
                    composer.s();
                    // Fingerprint section: a toggle button, then, when expanded is true, a card
                    // with one entry per member and a verify hint.
                    t.s_2 fingerprintPolicy = t.q_2.a(t.j_2.g(8), columnAlignment, composer, 6);
                    int compositeKeyHash19 = F.d_2.D(composer);
                    F.n0_2 localMap19 = composer.y();
                    R.p_2 materialized19 = R.a_2.d(composer, emptyModifier);
                    p0.k_2.c.getClass();
                    p0.i_2 nodeFactory19 = p0.j_2.a();
                    composer.Y();
                    if (composer.B()) {
                        composer.l(nodeFactory19);
                    } else {
                        composer.h0();
                    }
                    F.d_2.Q(composer, p0.j_2.c(), fingerprintPolicy);
                    F.d_2.Q(composer, p0.j_2.e(), localMap19);
                    p0.h_2 setKeyHash19 = p0.j_2.b();
                    if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash19)) {
                        l.q_2.k(compositeKeyHash19, composer, compositeKeyHash19, setKeyHash19);
                    }
                    F.d_2.Q(composer, p0.j_2.d(), materialized19);
                    composer.V(-1570311675);
                    // Every value the toggle captures (expanded, info, fingerprints, scope,
                    // session) is in the check, so replacing any of these holders rebuilds
                    // ShareActions.
                    F.c0_2 expanded = this.expanded;
                    boolean changedToggle = composer.f(expanded);
                    ShareInfo info = this.shareInfo;
                    boolean changedToggleInfo = changedToggle | composer.h(info);
                    F.c0_2 fingerprints = this.fingerprints;
                    boolean changedToggleMap = changedToggleInfo | composer.f(fingerprints) | composer.h(scope);
                    AccountSession session = this.viewModel;
                    boolean changedToggleAll = changedToggleMap | composer.h(session);
                    Object toggleAction = composer.L();
                    if (changedToggleAll || toggleAction == emptyMarker) {
                        toggleAction = new ShareActions(info, scope, expanded, fingerprints, session);
                        composer.e0(toggleAction);
                    }
                    I2.a_2 onToggle = (I2.a_2) toggleAction;
                    composer.t();
                    // ActionButtonContent with tag 8 gets the expanded holder, the same holder the
                    // card below is gated on.
                    N.a_2 toggleContent = N.f_2.b(-1503206246, new ActionButtonContent(expanded, 8), composer);
                    // fingerprintState is the same object as the fingerprints holder, viewed as
                    // F.S0_2; every map lookup below goes through it.
                    F.S0_2 fingerprintState = fingerprints;
                    ButtonKt.Button(onToggle, null, null, false, null, null, 0.0F, toggleContent, composer, 12582912, 126);
                    composer.V(-1570284344);
                    // Unboxing: a null in expanded throws NullPointerException here.
                    if ((Boolean) expanded.getValue()) {
                        R.p_2 fingerprintFill = androidx.compose.foundation.layout.b_2.d(emptyModifier);
                        float fingerprintRadius = 16;
                        R.p_2 fingerprintClip = a.a_2.C(fingerprintFill, v.e.a(fingerprintRadius));
                        R.p_2 fingerprintCard = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(theme.cardBackground,
                                fingerprintClip), fingerprintRadius);
                        t.s_2 fingerprintCardPolicy = t.q_2.a(t.j_2.g(12), columnAlignment, composer, 6);
                        int compositeKeyHash20 = F.d_2.D(composer);
                        F.n0_2 localMap20 = composer.y();
                        R.p_2 materialized20 = R.a_2.d(composer, fingerprintCard);
                        p0.i_2 nodeFactory20 = p0.j_2.a();
                        composer.Y();
                        if (composer.B()) {
                            composer.l(nodeFactory20);
                        } else {
                            composer.h0();
                        }
                        F.d_2.Q(composer, p0.j_2.c(), fingerprintCardPolicy);
                        F.d_2.Q(composer, p0.j_2.e(), localMap20);
                        p0.h_2 setKeyHash20 = p0.j_2.b();
                        if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash20)) {
                            l.q_2.k(compositeKeyHash20, composer, compositeKeyHash20, setKeyHash20);
                        }
                        F.d_2.Q(composer, p0.j_2.d(), materialized20);
                        composer.V(-1029173768);
                        // Walks the same info.getMembers() list as the member rows, so fingerprint
                        // entries appear in the member order.
                        for (Member member : (List<Member>) info.getMembers()) {
                            t.s_2 entryPolicy = t.q_2.a(t.j_2.c, columnAlignment, composer, 0);
                            int compositeKeyHash21 = F.d_2.D(composer);
                            F.n0_2 localMap21 = composer.y();
                            R.p_2 materialized21 = R.a_2.d(composer, emptyModifier);
                            p0.k_2.c.getClass();
                            p0.i_2 nodeFactory21 = p0.j_2.a();
                            composer.Y();
                            if (composer.B()) {
                                composer.l(nodeFactory21);
                            } else {
                                composer.h0();
                            }
                            F.d_2.Q(composer, p0.j_2.c(), entryPolicy);
                            F.d_2.Q(composer, p0.j_2.e(), localMap21);
                            p0.h_2 setKeyHash21 = p0.j_2.b();
                            if (composer.B() || !J2.k_2.a(composer.L(), compositeKeyHash21)) {
                                l.q_2.k(compositeKeyHash21, composer, compositeKeyHash21, setKeyHash21);
                            }
                            F.d_2.Q(composer, p0.j_2.d(), materialized21);
                            String fingerprintLabel;
                            // The label is share.fingerprintMine on the viewer's own entry; for
                            // everyone else the resolved display name fills the name placeholder
                            // of share.fingerprintOf.
                            if (J2.k_2.a(member.getDid(), session.currentUserId())) {
                                fingerprintLabel = StringResources.translate("share.fingerprintMine");
                            } else {
                                kotlin.Pair[] nameArgs = new kotlin.Pair[1];
                                nameArgs[0] = v2.a_2.f(ShareSheetKt.resolveProfileNames(session, member.getDid()).d, "name").toPair();
                                fingerprintLabel = StringResources.translate("share.fingerprintOf", nameArgs);
                            }
                            ButtonKt.SubtitleText(fingerprintLabel, TextStyles.caption, null, 0, null, composer, 48, 28);
                            // Each member has four outcomes. No key gives a spinner. A non-empty
                            // value is shown as text. A value present but null gives
                            // share.fingerprintNone. A present empty string gives
                            // share.fingerprintFailed. The map is read again through getValue() at
                            // each lookup.
                            if (!((Map) fingerprintState.getValue()).containsKey(member.getDid())) {
                                composer.V(-1479408060);
                                ButtonKt.IndeterminateSpinner(14, androidx.compose.foundation.layout.b_2.m(0.0F, smallGap, 1, emptyModifier), composer, 54, 0);
                                composer.t();
                            } else {
                                CharSequence fingerprint = (CharSequence) ((Map) fingerprintState.getValue()).get(member.getDid());
                                // Non-empty text uses TextStyles.bodySmall with a larger font
                                // size, letter spacing and line height through E1.f_2.f0 values of
                                // 20, 1 and 28.
                                if (fingerprint != null && fingerprint.length() != 0) {
                                    composer.V(-1479399122);
                                    Object fingerprintValue = ((Map) fingerprintState.getValue()).get(member.getDid());
                                    J2.k_2.b(fingerprintValue);
                                    String fingerprintText = (String) fingerprintValue;
                                    y0.F_2 monoStyle = TextStyles.bodySmall;
                                    long fontSize = E1.f_2.f0(20);
                                    long lineHeight = E1.f_2.f0(28);
                                    ButtonKt.StyledText(fingerprintText,
                                            y0.F_2.a(monoStyle, 0L, fontSize, null, null, null, E1.f_2.f0(1), null, lineHeight, null, null,
                                            16646013), null, 0L, ThemeUtils.strongWeight, 0, false, true, composer, 12607488, 108);
                                    composer.t();
                                } else {
                                    composer.V(-1479404188);
                                    // Reached when the key exists but the value is null or has
                                    // length zero; the null check picks which of the two keys is
                                    // translated.
                                    ButtonKt.StyledText(((Map) fingerprintState.getValue()).get(member.getDid()) == null
                                            ? StringResources.translate("share.fingerprintNone") : StringResources.translate("share.fingerprintFailed"),
                                            TextStyles.body, null, 0L, ThemeUtils.strongWeight, 0, false, false, composer, 24624, 236);
                                    composer.t();
                                }
                            }
                            composer.s();
                        }
                        composer.t();
                        // The verify hint is drawn once after all entries, inside the expanded
                        // card.
                        ButtonKt.SubtitleText(StringResources.translate("share.verifyHint"), TextStyles.small, null, 0, null, composer, 48, 28);
                        composer.s();
                    }
                    composer.t();
                    composer.s();
                    // Non-owners get the host-only note and a Danger button built from
                    // LeaveListAction.
                    if (!isOwner) {
                        ButtonKt.SubtitleText(StringResources.translate("share.hostOnly"), TextStyles.small, null, 0, null, composer, 48, 28);
                        composer.V(1006292777);
                        // LeaveListAction is rebuilt when listRec, onAction or accountSession
                        // changes; onAction is checked with composer.f and the other two with
                        // composer.h.
                        boolean changedLeave = composer.h(listRec) | composer.f(onAction) | composer.h(accountSession);
                        Object leaveAction = composer.L();
                        if (changedLeave || leaveAction == emptyMarker) {
                            leaveAction = new LeaveListAction(listRec, onAction, accountSession);
                            composer.e0(leaveAction);
                        }
                        I2.a_2 onLeave = (I2.a_2) leaveAction;
                        composer.t();
                        ButtonKt.Button(onLeave, ButtonVariant.Danger, null, false, null, null, 0.0F, ShareListLambdas.leaveLabel, composer, 12582960, 124);
                    }
                    // Closes the group opened at the start of the shared branch, after the
                    // optional leave controls.
                    composer.t();
                }
            }
        }
    }
}
