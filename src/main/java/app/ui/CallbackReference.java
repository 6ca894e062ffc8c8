/*
 * Adapts several callbacks to one single-argument function, with kind choosing what g does with
 * its argument and the receiver taken from the inherited field e. Kind 0 opens a Uri from a
 * MainActivity in a custom tab and falls back to a plain ACTION_VIEW intent. Kinds 1 and 2 look up
 * a product by text, kind 3 hands a Throwable to the receiver, and kind 4 passes an action to the
 * receiver's s0 collection. Kind 5 moves view focus in a given direction, and any other kind turns
 * a hardware key event into committed text or an editing command for a text field, returning
 * whether it was consumed.
 */
package app.ui;

import A.W_2;
import A.k0_2;

import E0.z_2;

import E1.s_2;

import F.S_2;
import F.r0;

import J2.Intrinsics;
import J2.r_2;

import U2.c0_2;

import Y.n_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.packing.ProductLookup;
import app.util.AppUtils;

import main.MainActivityCompanion;

import pm.zappy.list.MainActivity;

import u3.l_2;

import kotlin.Unit;

import w.F0_2;
import w.J_2;
import w.n0_2;
import w.z0_2;

import y0.E_2;

public final class CallbackReference extends J2.i_2 implements I2.c_2 {
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags go to the superclass as a function
     * reference; kind is the only state this class adds.
     */
    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // I2.c_2
    public final Object g(Object obj) {
        Unit unit = Unit.INSTANCE;
        // handled starts true and result false, so any path that does not explicitly succeed
        // returns false.
        boolean handled = true;
        Rect focusRect = null;
        boolean result = false;
        Object receiver = this.e;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                Intrinsics.e(uri, "p0");
                Context context = (MainActivity) receiver;
                MainActivityCompanion companion = MainActivity.Companion;
                // Prefer a custom tab, fall back to a plain browser intent
                try {
                    // Title visibility 1 asks the custom tab to show the page title. Any exception
                    // while building or starting the tab falls back to a plain ACTION_VIEW intent,
                    // and a failure of that fallback is not caught here.
                    S_2 tabBuilder = new S_2(2, false);
                    ((Intent) tabBuilder.b).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    s_2 customTab = tabBuilder.a();
                    Intent tabIntent = (Intent) customTab.d;
                    tabIntent.setData(uri);
                    context.startActivity(tabIntent, (Bundle) customTab.e);
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return unit;
            }
            case 1: {
                String query = (String) obj;
                Intrinsics.e(query, "p0");
                // Kinds 1 and 2 behave identically and return findProduct's result directly.
                return ProductLookup.findProduct(query);
            }
            case 2: {
                String query = (String) obj;
                Intrinsics.e(query, "p0");
                return ProductLookup.findProduct(query);
            }
            case 3: {
                Throwable error = (Throwable) obj;
                ((c0_2) receiver).l(error);
                return unit;
            }
            case 4: {
                I2.a_2 action = (I2.a_2) obj;
                H.d_2 pendingActions = ((q0.s_2) receiver).s0;
                if (!pendingActions.i(action)) {
                    pendingActions.b(action);
                }
                return unit;
            }
            case 5: {
                int direction = ((W.b_2) obj).a;
                q0.s_2 hostView = (q0.s_2) receiver;
                // Directions 7 and 8 skip the search entirely and return false.
                if (!W.b_2.a(direction, 7) && !W.b_2.a(direction, 8)) {
                    Number androidDirection = W.d_2.I(direction);
                    // A direction with no platform equivalent throws instead of returning false.
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection = androidDirection.intValue();
                    X.c_2 focusBounds = hostView.w();
                    // When the host reports focus bounds, the search starts from that rectangle;
                    // otherwise it starts from the currently focused descendant, which findFocus
                    // may return as null.
                    if (focusBounds != null) {
                        focusRect = n_2.z(focusBounds);
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextView;
                    if (focusRect == null) {
                        nextView = focusFinder.findNextFocus(hostView, hostView.findFocus(), focusDirection);
                    } else {
                        nextView = focusFinder.findNextFocusFromRect(hostView, focusRect, focusDirection);
                    }
                    // With no next view, result stays false.
                    if (nextView != null) {
                        result = W.d_2.E(nextView, focusDirection, focusRect);
                    }
                }
                return result;
            }
            default: {
                KeyEvent keyEvent = ((h0.b_2) obj).a;
                n0_2 keyInput = (n0_2) receiver;
                E0.a_2 commit;
                // Only key-down events (action 0) that carry a non-control character can produce
                // text; every other event is tried as an editing command below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    J_2 deadKeys = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // Combine a pending dead key with the typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeys.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int character = codePoint;
                        // appendCodePoint produces two UTF-16 chars for code points above U+FFFF,
                        // so the committed string may be longer than one char.
                        String text = new StringBuilder().appendCodePoint(character).toString();
                        commit = new E0.a_2(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                k0_2 undoState = keyInput.f;
                boolean editable = keyInput.d;
                if (commit != null) {
                    // After text is committed, undoState.a is set to null; on a non-editable field
                    // nothing is committed and false is returned.
                    if (editable) {
                        keyInput.a(kotlin.collections.CollectionsKt.listOf(commit));
                        undoState.a = null;
                    } else {
                        handled = false;
                    }
                    result = handled;
                } else if (l_2.A(AppUtils.keyEventType(keyEvent), 2)) {
                    // Events that produced no text are mapped to a command number by keyInput.j,
                    // but only when AppUtils.keyEventType passes the l_2.A check against 2;
                    // command 0 means no mapping and returns false.
                    int command = keyInput.j.i(keyEvent);
                    if (command != 0) {
                        int editsText;
                        // Commands 18–25 and 44–48 need an editable field, and the other listed
                        // commands also run on read-only fields; any number outside 1–48 ends in
                        // throw null.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                throw null;
                        }
                        if (editsText == 0 || editable) {
                            // consumed starts true and may be changed by the command runner; its
                            // final value becomes the result.
                            r_2 consumed = new r_2();
                            consumed.d = true;
                            r0 applyCommand = new r0(command, keyInput, consumed);
                            z0_2 layout = keyInput.a.d();
                            z_2 value = keyInput.c;
                            E0.s_2 offsetMapping = keyInput.g;
                            // The command works on a W_2 built from the current value, offset
                            // mapping, layout and undo state; its outcome is read back from fields
                            // g and f.
                            W_2 preparedSelection = new W_2(value, offsetMapping, layout, undoState);
                            y0.f_2 annotatedText = preparedSelection.g;
                            applyCommand.g(preparedSelection);
                            // A new value goes through keyInput.k only when the selection or the
                            // annotated text differs from the current value, so a command that
                            // changes neither sends no update.
                            if (!E_2.a(preparedSelection.f, value.b) || !Intrinsics.areEqual(annotatedText, value.a)) {
                                z_2 updatedValue = z_2.a(value, annotatedText, preparedSelection.f, 4);
                                keyInput.k.g(updatedValue);
                            }
                            F0_2 fieldState = keyInput.h;
                            if (fieldState != null) {
                                // When a field state exists, its f flag is set after every
                                // executed command, whether or not the value changed.
                                fieldState.f = true;
                            }
                            result = consumed.d;
                        }
                    }
                }
                return result;
            }
        }
    }
}
