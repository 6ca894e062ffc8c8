/*
 * Draws the body of one of two cards, chosen by the mode that the constructor sets. Mode 0 is an
 * erase card with a warning and a Danger button. Once pending is true, it swaps to a confirmation
 * column holding a typed-word field, a confirm button bound to SyncAction, a second button bound
 * to ShareDialogAction, and any error text. Mode 1 draws one clickable row per suggestion, with an
 * icon, the name and, when parsed carries a quantity, a formatted quantity. payload, extra and
 * extra2 hold different objects per mode, and each branch casts them back to its own types.
 */
package app.ui2;

import C.Q0_2;
import app.i18n.StringResources;
import app.packing.Parsed;
import app.packing.Quantity;
import app.packing.Suggestion;
import app.sync.AccountSession;
import app.sync.SyncAction;
import app.ui.lists.UiHelpers;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import pm.zappy.list.core.ListRec;

public final class CardContent implements I2.f_2 {
    /**
     * Set to 0 by the erase-card constructor and 1 by the suggestion constructor; e treats any
     * value other than 0 as the suggestion list.
     */
    public final int mode;
    public final ShareTheme settings;
    public final AccountSession model;
    /**
     * In mode 0, the flag that replaces the Danger button with the confirmation column. In mode 1,
     * the expanded state handed to each ShareActions.
     */
    public final F.c0_2 pending;
    /**
     * Mode 0 stores the text, error and confirm states here in that order. Mode 1 stores the
     * suggestion List, the ListRec and the Parsed value, and Parsed may be null.
     */
    public final Object payload, extra, extra2;

    public CardContent(ShareTheme settings, AccountSession model, F.c0_2 pending, F.c0_2 textState, F.c0_2 errorState, F.c0_2 confirmState) {
        this.mode = 0;
        this.settings = settings;
        this.model = model;
        this.pending = pending;
        this.payload = textState; this.extra = errorState; this.extra2 = confirmState;
    }

    /**
     * The argument order differs from the field order: expanded goes to pending, list to extra and
     * parsed to extra2.
     */
    public CardContent(List suggestions, F.c0_2 expanded, AccountSession model, ListRec list, Parsed parsed, ShareTheme settings) {
        this.mode = 1;
        this.payload = suggestions;
        this.pending = expanded;
        this.model = model;
        this.extra = list; this.extra2 = parsed; this.settings = settings;
    }

    @Override
    public final Object e(Object A, Object B, Object C) {
        switch (this.mode) {
            case 0:
                {
                    t.t_2 Card = (t.t_2) A;
                    F.o_2 $composer = (F.o_2) B;
                    int $changed = ((Number) C).intValue();
                    J2.k_2.e(Card, "$this$Card");
                    // Same skip test as other contents: masked flags of exactly 16 with C() true
                    // call P() and draw nothing.
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        String string = StringResources.getString("settings.erase");
                        ShareTheme shareTheme = settings;
                        // shareTheme is kept in a local because the error colour, input colour and
                        // danger colour below all come from it.
                        ButtonKt.ColoredText(string, shareTheme.dangerColor, $composer, 0, 0);
                        ButtonKt.SubtitleText(StringResources.getString("settings.eraseText"), TextStyles.body, null, 0, null, $composer, 48, 28);
                        F.c0_2 mutableState = this.pending;
                        // pending is read once per pass: false shows the Danger button, true shows
                        // the confirmation column.
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        F.W_2 empty = F.k_2.a;
                        R.m_2 m_2 = R.m_2.a;
                        AccountSession accountSession = model;
                        if (!booleanValue) {
                            // Each V(...) here pairs with a later q(false): V(-440771139) with the
                            // one at the end of this branch, and V(955613238) with the one right
                            // after the cached action.
                            $composer.V(-440771139);
                            $composer.V(955613238);
                            Object obj = $composer.L();
                            // StateSetAction is built only when L() returns the empty marker. On
                            // later passes the object read back is used.
                            if (obj == empty) {
                                obj = new StateSetAction(mutableState, 9);
                                $composer.e0(obj);
                            }
                            I2.a_2 onErase = (I2.a_2) obj;
                            $composer.q(false);
                            // The button is enabled only when the session has a PDS and is not
                            // offline. For example, hasPds true with isOffline true disables it,
                            // and the hint below then appears.
                            ButtonKt.Button(onErase, ButtonVariant.Danger,
                                    androidx.compose.foundation.layout.b_2.o(m_2, 0.0F, 16, 0.0F, 0.0F, 13),
                                    accountSession.hasPds() && !accountSession.isOffline(), null, null, 0.0F, ButtonLambda2.eraseButton, $composer, 12583350, 112);
                            // The exact negation of the enable condition above, so the hint shows
                            // exactly when the button is disabled.
                            if (!accountSession.hasPds() || accountSession.isOffline()) {
                                ButtonKt.SubtitleText(StringResources.getString("settings.eraseNeedsPds"), TextStyles.small,
                                        androidx.compose.foundation.layout.b_2.o(m_2, 0.0F, 8, 0.0F, 0.0F, 13), 0, null,
                                        $composer, 432, 24);
                            }
                            $composer.q(false);
                        } else {
                            $composer.V(955626689);
                            R.p_2 p_2 = androidx.compose.foundation.layout.b_2.o(m_2, 0.0F, 16, 0.0F, 0.0F, 13);
                            float spacing = 8;
                            // Column children are spaced 8 apart, and the same spacing value is
                            // reused for the button row inside it.
                            t.s_2 Column = t.q_2.a(t.j_2.g(spacing), R.b_2.p, $composer, 6);
                            int hashKey = $composer.P_3;
                            F.n0_2 Column2 = $composer.m();
                            R.p_2 Column3 = R.a_2.d($composer, p_2);
                            p0.k_2.c.getClass();
                            p0.i_2 Column4 = p0.j_2.b;
                            // Y() is followed by l(Column4) when O is true or h0() otherwise, then
                            // Q writes the policy, locals and modifier. The hash key is written
                            // only when O is set or L() differs from hashKey, and the Row below
                            // repeats this sequence with the same setters.
                            $composer.Y();
                            if ($composer.O) {
                                $composer.l(Column4);
                            } else {
                                $composer.h0();
                            }
                            p0.h_2 setColumn = p0.j_2.f;
                            F.d_2.Q($composer, setColumn, Column);
                            p0.h_2 setColumn2 = p0.j_2.e;
                            F.d_2.Q($composer, setColumn2, Column2);
                            p0.h_2 setColumn3 = p0.j_2.g;
                            if ($composer.O || !J2.k_2.a($composer.L(), hashKey)) {
                                l.q_2.k(hashKey, $composer, hashKey, setColumn3);
                            }
                            p0.h_2 setColumn4 = p0.j_2.d;
                            F.d_2.Q($composer, setColumn4, Column3);
                            // Builds one annotated sentence: the before-text, the erase word
                            // styled with errorColor, then the after-text.
                            y0.c_2 builder = new y0.c_2();
                            builder.b(StringResources.getString("settings.eraseConfirmBefore"));
                            int i2 = builder.e(new y0.y_2(0L, 0L, shareTheme.errorColor, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65531));
                            // d(i2) sits in finally, so the index returned by e(...) is handed
                            // back even if the erase-word lookup throws, and the after-text is
                            // appended only after that.
                            try {
                                builder.b(StringResources.getString("settings.eraseWord"));
                            } finally {
                                builder.d(i2);
                            }
                            builder.b(StringResources.getString("settings.eraseConfirmAfter"));
                            y0.f_2 text$iv = builder.f();
                            y0.F_2 f_2 = TextStyles.label;
                            // The label style is copied with inputColor as its colour; f_2 is
                            // reused for the error text at the end.
                            Q0_2.c(text$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    y0.F_2.a(f_2, shareTheme.inputColor, 0L, null, null, null, 0L, null, 0L, null, null, 16777214), $composer, 0,
                                    0);
                            F.c0_2 textState = (F.c0_2) payload;
                            String text = (String) textState.getValue();
                            $composer.V(-50012715);
                            Object obj = $composer.L();
                            // Only the empty-marker check guards this callback. No input is
                            // tracked, so after the first pass the stored TextChangeCallback is
                            // read back.
                            if (obj == empty) {
                                obj = new TextChangeCallback(textState, 5);
                                $composer.e0(obj);
                            }
                            I2.c_2 onValueChange = (I2.c_2) obj;
                            $composer.q(false);
                            ButtonKt.TextField(text, onValueChange, androidx.compose.foundation.layout.b_2.u(160), null, false, 0, null,
                                    null, true, $composer, 100663728, 248);
                            t.d0_2 Row = t.c0_2.b(t.j_2.g(spacing), R.b_2.m, $composer, 6);
                            int rowHashKey = $composer.P_3;
                            F.n0_2 Row2 = $composer.m();
                            R.p_2 Row3 = R.a_2.d($composer, m_2);
                            $composer.Y();
                            if ($composer.O) {
                                $composer.l(Column4);
                            } else {
                                $composer.h0();
                            }
                            F.d_2.Q($composer, setColumn, Row);
                            F.d_2.Q($composer, setColumn2, Row2);
                            if ($composer.O || !J2.k_2.a($composer.L(), rowHashKey)) {
                                l.q_2.k(rowHashKey, $composer, rowHashKey, setColumn3);
                            }
                            F.d_2.Q($composer, setColumn4, Row3);
                            $composer.V(-141633369);
                            boolean modelChanged = $composer.h(accountSession);
                            Object obj2 = $composer.L();
                            F.c0_2 errorState = (F.c0_2) extra;
                            F.c0_2 confirmState = (F.c0_2) extra2;
                            // SyncAction is rebuilt when h(accountSession) returns true or L()
                            // gives the empty marker, so a different session gets an action bound
                            // to it.
                            if (modelChanged || obj2 == empty) {
                                obj2 = new SyncAction(errorState, confirmState, accountSession);
                                $composer.e0(obj2);
                            }
                            I2.a_2 supplier = (I2.a_2) obj2;
                            $composer.q(false);
                            ButtonVariant variant = ButtonVariant.DangerSolid;
                            // The text goes through R2.p_2.d1 and is upper-cased with Locale.ROOT,
                            // which keeps the result independent of the device locale. For
                            // example, "erase" becomes "ERASE" and matches only if the erase-word
                            // resource is exactly that string.
                            String locale = R2.p_2.d1((String) textState.getValue()).toString().toUpperCase(Locale.ROOT);
                            J2.k_2.d(locale, "toUpperCase(...)");
                            // the typed word must match the erase word while no erase is running
                            boolean z5 = locale.equals(StringResources.getString("settings.eraseWord")) && !(Boolean) confirmState.getValue();
                            N.a_2 buttonContent = N.f_2.b(1641586508, new ActionButtonContent(confirmState, 0), $composer);
                            // busy is the same object as confirmState, so the second button is
                            // disabled while that state is true.
                            F.S0_2 busy = confirmState;
                            ButtonKt.Button(supplier, variant, null, z5, null, null, 0.0F, buttonContent, $composer, 12582960, 116);
                            $composer.V(-141609019);
                            Object obj3 = $composer.L();
                            if (obj3 == empty) {
                                obj3 = new ShareDialogAction(mutableState, textState, 0);
                                $composer.e0(obj3);
                            }
                            I2.a_2 supplier2 = (I2.a_2) obj3;
                            $composer.q(false);
                            ButtonKt.Button(supplier2, null, null, !(Boolean) busy.getValue(), null, null, 0.0F, ComposableSingletons.sectionLambda, $composer, 12582918,
                                    118);
                            // This q(true) pairs with the Row's Y(); the q(true) further down
                            // pairs with the Column's Y().
                            $composer.q(true);
                            String string4 = (String) errorState.getValue();
                            $composer.V(-49978518);
                            // The error line appears only when errorState holds a non-null string,
                            // drawn in dangerColor with the label style.
                            if (string4 != null) {
                                ButtonKt.StyledText(string4, f_2, null, shareTheme.dangerColor, null, 0, false, false, $composer, 48, 244);
                            }
                            $composer.q(false);
                            $composer.q(true);
                            // Pairs with V(955626689), which opened the confirmation column.
                            $composer.q(false);
                        }
                    }
                    return v2.y_2.a;
                }
            default:
                {
                    t.t_2 $this$Card = (t.t_2) A;
                    F.o_2 $composer_ = (F.o_2) B;
                    int $changed = ((Number) C).intValue();
                    J2.k_2.e($this$Card, "$this$Card");
                    if (($changed & 0x11) == 16 && $composer_.C()) {
                        $composer_.P();
                    } else {
                        // One row per suggestion in list order; an empty list draws nothing in the
                        // card.
                        for (Iterator iterator = ((List) payload).iterator(); iterator.hasNext();) {
                            Suggestion s = (Suggestion) iterator.next();
                            R.p_2 p_2 = androidx.compose.foundation.layout.b_2.c(R.m_2.a, 1.0F);
                            float radius = 10;
                            R.p_2 m1 = UiHelpers.withShape(p_2, v.e.a(radius));
                            $composer_.V(-1360572876);
                            F.c0_2 expanded = this.pending;
                            // The row's ShareActions is rebuilt when f or h reports a change in
                            // expanded, the session, the list, parsed or this suggestion s, or
                            // when L() gives the empty marker. Otherwise the stored one is reused.
                            boolean changed = $composer_.f(expanded);
                            AccountSession account = model;
                            boolean changed1 = changed | $composer_.h(account);
                            ListRec list = (ListRec) extra;
                            boolean changed2 = changed1 | $composer_.h(list);
                            Parsed parsed = (Parsed) extra2;
                            boolean changed3 = changed2 | $composer_.f(parsed) | $composer_.f(s);
                            Object object = $composer_.L();
                            if (changed3 || object == F.k_2.a) {
                                ShareActions shareActions = new ShareActions(s, (Parsed) extra2, expanded, model, list);
                                $composer_.e0(shareActions);
                                object = shareActions;
                            }
                            I2.a_2 supplier = (I2.a_2) object;
                            $composer_.q(false);
                            R.p_2 clickable = androidx.compose.foundation.a_2.f(m1, false, null, supplier, 7);
                            float dp = 12;
                            R.p_2 p_2x = androidx.compose.foundation.layout.b_2.l(clickable, dp, radius);
                            R.g Row = R.b_2.n;
                            // Row children are spaced by dp, 12, the same value used for the row's
                            // first inner spacing argument.
                            t.d0_2 rowPolicy = t.c0_2.b(t.j_2.g(dp), Row, $composer_, 54);
                            int Row_2 = $composer_.P_3;
                            F.n0_2 rowLocals = $composer_.m();
                            R.p_2 Row_4 = R.a_2.d($composer_, p_2x);
                            p0.k_2.c.getClass();
                            p0.i_2 factory = p0.j_2.b;
                            $composer_.Y();
                            if ($composer_.O) {
                                $composer_.l(factory);
                            } else {
                                $composer_.h0();
                            }
                            F.d_2.Q($composer_, p0.j_2.f, rowPolicy);
                            F.d_2.Q($composer_, p0.j_2.e, rowLocals);
                            p0.h_2 setRow3 = p0.j_2.g;
                            if ($composer_.O || !J2.k_2.a($composer_.L(), Row_2)) {
                                l.q_2.k(Row_2, $composer_, Row_2, setRow3);
                            }
                            F.d_2.Q($composer_, p0.j_2.d, Row_4);
                            app.packs.Icon icon = IconSet.item;
                            ShareTheme shareTheme = settings;
                            ButtonKt.Icon(icon, 16, null, shareTheme.iconColor, 0.0F, false, false, $composer_, 48, 116);
                            ButtonKt.StyledText(s.name, TextStyles.label, t.e0_2.a(1.0F), 0L, null, 1, false, false, $composer_, 196656, 216);
                            Quantity quantity;
                            // parsed may be null, in which case quantity stays null and no row
                            // shows a quantity caption.
                            if (parsed != null) {
                                quantity = parsed.quantity;
                            } else {
                                quantity = null;
                            }
                            $composer_.V(-6794468);
                            if (quantity != null) {
                                // The caption combines the suggestion key, the parsed quantity and
                                // the session's shareInfos map, and is drawn in subtitleColor.
                                Map unit = account.shareInfos();
                                ButtonKt.StyledText(format.FormatQuantityKt.formatQuantity(s.key, quantity, unit), TextStyles.caption, null, shareTheme.subtitleColor, null, 0, false, false, $composer_, 48, 244);
                            }
                            $composer_.q(false);
                            // Pairs with this row's Y(), so each suggestion's row is closed before
                            // the next one starts.
                            $composer_.q(true);
                        }
                    }
                    return v2.y_2.a;
                }
        }
    }
}
