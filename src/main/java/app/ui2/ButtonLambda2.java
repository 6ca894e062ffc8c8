/*
 * Supplies the bodies of buttons and panels as shared instances of one class, whose int kind picks
 * a branch of a single switch in e. Twenty-seven of the branches take a button receiver, a
 * Composer and a Number, and emit ButtonKt.Icon, ButtonKt.Label or both, with text looked up in
 * StringResources by key. Kinds 10 and 11 instead take a content lambda and place it inside
 * ButtonKt.Panel through CardContent2. Every branch first tests bits of the third argument's int
 * value, and it may call P() on the composer and emit nothing. All branches return Unit.INSTANCE.
 */
package app.ui2;

import F.Composer;
import J2.Intrinsics;
import app.i18n.StringResources;
import N.ComposableLambdaKt;
import v2.Unit;

/**
 * Holds no state beyond kind, so one instance per kind can be shared by any number of callers.
 */
public final class ButtonLambda2 implements I2.f_2 {
    /**
     * Twenty-nine shared instances carry kinds 0 to 28, and each one reaches the switch case with
     * the same number. Kind 28 (saveFallbackButton) has no case of its own and runs the default
     * branch.
     */
    public static final ButtonLambda2 reconnectButton = new ButtonLambda2(0);
    public static final ButtonLambda2 eraseButton = new ButtonLambda2(1);
    public static final ButtonLambda2 cancelButton = new ButtonLambda2(2);
    public static final ButtonLambda2 chooseButton = new ButtonLambda2(3);
    public static final ButtonLambda2 dismissButton = new ButtonLambda2(4);
    public static final ButtonLambda2 localLoginButton = new ButtonLambda2(5);
    public static final ButtonLambda2 localSignInButton = new ButtonLambda2(6);
    public static final ButtonLambda2 lockButton = new ButtonLambda2(7);
    public static final ButtonLambda2 changePassphraseButton = new ButtonLambda2(8);
    public static final ButtonLambda2 signOutButton = new ButtonLambda2(9);
    /**
     * Kinds 10 and 11 expect an I2.e as the first argument of e, not a button receiver; passing
     * either kind where a button body is expected fails the cast in its branch.
     */
    public static final ButtonLambda2 contentLambda = new ButtonLambda2(10);
    public static final ButtonLambda2 rowsLambda = new ButtonLambda2(11);
    public static final ButtonLambda2 cancelDialogButton = new ButtonLambda2(12);
    public static final ButtonLambda2 saveButton = new ButtonLambda2(13);
    public static final ButtonLambda2 restoreButton = new ButtonLambda2(14);
    public static final ButtonLambda2 addPacksButton = new ButtonLambda2(15);
    public static final ButtonLambda2 cancelSheetButton = new ButtonLambda2(16);
    public static final ButtonLambda2 retryButton = new ButtonLambda2(17);
    public static final ButtonLambda2 newListButton = new ButtonLambda2(18);
    public static final ButtonLambda2 finishButton = new ButtonLambda2(19);
    public static final ButtonLambda2 cancelNewListButton = new ButtonLambda2(20);
    public static final ButtonLambda2 createButton = new ButtonLambda2(21);
    public static final ButtonLambda2 plainButton = new ButtonLambda2(22);
    public static final ButtonLambda2 signInButton = new ButtonLambda2(23);
    public static final ButtonLambda2 otherShareButton = new ButtonLambda2(24);
    public static final ButtonLambda2 copyButton = new ButtonLambda2(25);
    public static final ButtonLambda2 sendButton = new ButtonLambda2(26);
    public static final ButtonLambda2 leaveButton = new ButtonLambda2(27);
    public static final ButtonLambda2 saveFallbackButton = new ButtonLambda2(28);
    /**
     * Chosen once in the constructor and read on every call to e; it is the only thing that tells
     * the instances apart.
     */
    public final int kind;

    /**
     * The constructor is public, so kinds outside 0 to 28 can be built; any value other than 0 to
     * 27 (for example 29 or -1) falls into the default branch and renders the "common.save" label.
     */
    public ButtonLambda2(int i) {
        this.kind = i;
    }

    /**
     * The three arguments are cast per branch. A first argument of the wrong type throws
     * ClassCastException, and a third argument that is null or not a Number throws before anything
     * is emitted.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each kind is one button body; it skips when the composer reports nothing changed.
        switch (this.kind) {
            // Most button branches repeat one pattern: cast the arguments, pass the receiver to
            // Intrinsics.e with the name "$this$Btn", run the bit test, then emit an optional icon
            // followed by a label.
            case 0:
                t.e0_2 Btn = (t.e0_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(Btn, "$this$Btn");
                // The test holds only when bit 16 is set and bit 1 is clear. For an int of 16, 16
                // & 17 = 16, so composer.C() decides whether P() runs and the branch returns
                // early. For 17 or 0 the result is 17 or 0, C() is not called, and the label is
                // emitted.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // A label-only branch: it passes the resolved string, null and 0 to ButtonKt.Label
                // with the same composer.
                ButtonKt.Label(StringResources.get("settings.reconnect"), null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                t.e0_2 Btn2 = (t.e0_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.e(Btn2, "$this$Btn");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                // Icon and label are emitted in this order, so the icon comes first in the button
                // content. The icon calls in cases 1 to 9, 15, 23 and 25 to 27 all pass 0.0f and
                // the trailing pair 48, 124; only the icon and the int after it (17, or 18 in case
                // 23) vary.
                ButtonKt.Icon(IconSet.trash, 17, null, 0L, 0.0f, false, false, composer2, 48, 124);
                ButtonKt.Label(StringResources.get("settings.eraseButton"), null, composer2, 0);
                return Unit.INSTANCE;
            // Kinds 2, 4, 12, 16 and 20 produce identical output from the "common.cancel" key.
            // They are still separate instances and separate cases, so editing one leaves the
            // others unchanged.
            case 2:
                t.e0_2 Btn3 = (t.e0_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.e(Btn3, "$this$Btn");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.cancel"), null, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                t.e0_2 Btn4 = (t.e0_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.e(Btn4, "$this$Btn");
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("settings.choose"), null, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                t.e0_2 Btn5 = (t.e0_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.e(Btn5, "$this$Btn");
                if ((intValue5 & 17) == 16 && composer5.C()) {
                    composer5.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.cancel"), null, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                t.e0_2 Btn6 = (t.e0_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.e(Btn6, "$this$Btn");
                if ((intValue6 & 17) == 16 && composer6.C()) {
                    composer6.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("login.local"), null, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                t.e0_2 Btn7 = (t.e0_2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.e(Btn7, "$this$Btn");
                if ((intValue7 & 17) == 16 && composer7.C()) {
                    composer7.P();
                    return Unit.INSTANCE;
                }
                // The sign-in button here uses IconSet.user at 17. Case 23 uses the same icon with
                // 18 and a different text key, so the two are not interchangeable.
                ButtonKt.Icon(IconSet.user, 17, null, 0L, 0.0f, false, false, composer7, 48, 124);
                ButtonKt.Label(StringResources.get("settings.localSignIn"), null, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                t.e0_2 Btn8 = (t.e0_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.e(Btn8, "$this$Btn");
                if ((intValue8 & 17) == 16 && composer8.C()) {
                    composer8.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.lock, 17, null, 0L, 0.0f, false, false, composer8, 48, 124);
                ButtonKt.Label(StringResources.get("settings.lock"), null, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                t.e0_2 Btn9 = (t.e0_2) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.e(Btn9, "$this$Btn");
                if ((intValue9 & 17) == 16 && composer9.C()) {
                    composer9.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.edit, 17, null, 0L, 0.0f, false, false, composer9, 48, 124);
                ButtonKt.Label(StringResources.get("passphrase.change.button"), null, composer9, 0);
                return Unit.INSTANCE;
            case 9:
                t.e0_2 Btn10 = (t.e0_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.e(Btn10, "$this$Btn");
                if ((intValue10 & 17) == 16 && composer10.C()) {
                    composer10.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.logout, 17, null, 0L, 0.0f, false, false, composer10, 48, 124);
                ButtonKt.Label(StringResources.get("settings.signOut"), null, composer10, 0);
                return Unit.INSTANCE;
            // Unlike the button branches, this one receives the content lambda itself, and its bit
            // test may fill in bits 2 and 4 before checking.
            case 10:
                I2.e content = (I2.e) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.e(content, "content");
                // If the caller left bits 2 and 4 both clear, they are filled from
                // composer.h(content): 4 when it returns true and 2 otherwise. The result must
                // then equal 18 under mask 19. For example, 16 with h false gives 18, so C() is
                // consulted. 16 with h true gives 20 & 19 = 16, and the panel is emitted. An input
                // already holding bit 2 or 4, such as 18, is tested as is.
                if (((((intValue11 & 6) == 0 ? intValue11 | (composer11.h(content) ? 4 : 2) : intValue11) & 19) == 18) && composer11.C()) {
                    composer11.P();
                } else {
                    // The lambda handed to Panel wraps the captured content in CardContent2 with
                    // kind 0. The numeric key and the kind are the only things that differ from
                    // case 11.
                    ButtonKt.Panel(null, 0L, null, ComposableLambdaKt.b(-1227039069, new CardContent2(content, 0), composer11), composer11, 3072, 7);
                }
                return Unit.INSTANCE;
            // Same as case 10, except that it uses the key -651489133 and CardContent2 kind 1, and
            // the argument is checked under the name "rows".
            case 11:
                I2.e rows = (I2.e) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.e(rows, "rows");
                if (((((intValue12 & 6) == 0 ? intValue12 | (composer12.h(rows) ? 4 : 2) : intValue12) & 19) == 18) && composer12.C()) {
                    composer12.P();
                } else {
                    ButtonKt.Panel(null, 0L, null, ComposableLambdaKt.b(-651489133, new CardContent2(rows, 1), composer12), composer12, 3072, 7);
                }
                return Unit.INSTANCE;
            case 12:
                t.e0_2 Btn11 = (t.e0_2) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.e(Btn11, "$this$Btn");
                if ((intValue13 & 17) == 16 && composer13.C()) {
                    composer13.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.cancel"), null, composer13, 0);
                return Unit.INSTANCE;
            case 13:
                t.e0_2 Btn12 = (t.e0_2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.e(Btn12, "$this$Btn");
                if ((intValue14 & 17) == 16 && composer14.C()) {
                    composer14.P();
                    return Unit.INSTANCE;
                }
                // Case 13 and the default branch both render "common.save", so saveButton and
                // saveFallbackButton look the same.
                ButtonKt.Label(StringResources.get("common.save"), null, composer14, 0);
                return Unit.INSTANCE;
            case 14:
                t.e0_2 Btn13 = (t.e0_2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.e(Btn13, "$this$Btn");
                if ((intValue15 & 17) == 16 && composer15.C()) {
                    composer15.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("packs.restore"), null, composer15, 0);
                return Unit.INSTANCE;
            case 15:
                t.e0_2 Btn14 = (t.e0_2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.e(Btn14, "$this$Btn");
                if ((intValue16 & 17) == 16 && composer16.C()) {
                    composer16.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.plus, 17, null, 0L, 0.0f, false, false, composer16, 48, 124);
                ButtonKt.Label(StringResources.get("packs.add"), null, composer16, 0);
                return Unit.INSTANCE;
            case 16:
                t.e0_2 Btn15 = (t.e0_2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.e(Btn15, "$this$Btn");
                if ((intValue17 & 17) == 16 && composer17.C()) {
                    composer17.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.cancel"), null, composer17, 0);
                return Unit.INSTANCE;
            case 17:
                t.e0_2 Btn16 = (t.e0_2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.e(Btn16, "$this$Btn");
                if ((intValue18 & 17) == 16 && composer18.C()) {
                    composer18.P();
                    return Unit.INSTANCE;
                }
                // Label only, with no icon, unlike most of the other action buttons in this
                // switch.
                ButtonKt.Label(StringResources.get("passphrase.rekey.retry"), null, composer18, 0);
                return Unit.INSTANCE;
            case 18:
                t.e0_2 Btn17 = (t.e0_2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.e(Btn17, "$this$Btn");
                if ((intValue19 & 17) == 16 && composer19.C()) {
                    composer19.P();
                    return Unit.INSTANCE;
                }
                // Cases 18, 19 and 22 differ from the other icon calls. They pass a nonzero float
                // (2.5f or 2.75f) with the trailing pair 24624, 108 instead of 0.0f with 48, 124,
                // and sizes of 18 or 20.
                ButtonKt.Icon(IconSet.plus, 18, null, 0L, 2.5f, false, false, composer19, 24624, 108);
                ButtonKt.Label(StringResources.get("nav.newList"), null, composer19, 0);
                return Unit.INSTANCE;
            case 19:
                t.e0_2 Btn18 = (t.e0_2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.e(Btn18, "$this$Btn");
                if ((intValue20 & 17) == 16 && composer20.C()) {
                    composer20.P();
                    return Unit.INSTANCE;
                }
                // Uses 20 with 2.75f, which is the only 2.75f in the switch.
                ButtonKt.Icon(IconSet.check, 20, null, 0L, 2.75f, false, false, composer20, 24624, 108);
                ButtonKt.Label(StringResources.get("shop.finish"), null, composer20, 0);
                return Unit.INSTANCE;
            case 20:
                t.e0_2 Btn19 = (t.e0_2) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.e(Btn19, "$this$Btn");
                if ((intValue21 & 17) == 16 && composer21.C()) {
                    composer21.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.cancel"), null, composer21, 0);
                return Unit.INSTANCE;
            case 21:
                t.e0_2 Btn20 = (t.e0_2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.e(Btn20, "$this$Btn");
                if ((intValue22 & 17) == 16 && composer22.C()) {
                    composer22.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("newList.create"), null, composer22, 0);
                return Unit.INSTANCE;
            // The only button branch that emits an icon and no label.
            case 22:
                t.e0_2 Btn21 = (t.e0_2) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.e(Btn21, "$this$Btn");
                if ((intValue23 & 17) == 16 && composer23.C()) {
                    composer23.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.plus, 20, null, 0L, 2.5f, false, false, composer23, 24624, 108);
                return Unit.INSTANCE;
            case 23:
                t.e0_2 Btn22 = (t.e0_2) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.e(Btn22, "$this$Btn");
                if ((intValue24 & 17) == 16 && composer24.C()) {
                    composer24.P();
                    return Unit.INSTANCE;
                }
                // Same icon as case 6 at size 18, with the "share.signIn" key.
                ButtonKt.Icon(IconSet.user, 18, null, 0L, 0.0f, false, false, composer24, 48, 124);
                ButtonKt.Label(StringResources.get("share.signIn"), null, composer24, 0);
                return Unit.INSTANCE;
            case 24:
                t.e0_2 Btn23 = (t.e0_2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.e(Btn23, "$this$Btn");
                if ((intValue25 & 17) == 16 && composer25.C()) {
                    composer25.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("share.other"), null, composer25, 0);
                return Unit.INSTANCE;
            case 25:
                t.e0_2 Btn24 = (t.e0_2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.e(Btn24, "$this$Btn");
                if ((intValue26 & 17) == 16 && composer26.C()) {
                    composer26.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.copy, 17, null, 0L, 0.0f, false, false, composer26, 48, 124);
                ButtonKt.Label(StringResources.get("share.copy"), null, composer26, 0);
                return Unit.INSTANCE;
            case 26:
                t.e0_2 Btn25 = (t.e0_2) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.e(Btn25, "$this$Btn");
                if ((intValue27 & 17) == 16 && composer27.C()) {
                    composer27.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.share, 17, null, 0L, 0.0f, false, false, composer27, 48, 124);
                ButtonKt.Label(StringResources.get("share.send"), null, composer27, 0);
                return Unit.INSTANCE;
            case 27:
                t.e0_2 Btn26 = (t.e0_2) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.e(Btn26, "$this$Btn");
                if ((intValue28 & 17) == 16 && composer28.C()) {
                    composer28.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Icon(IconSet.logout, 17, null, 0L, 0.0f, false, false, composer28, 48, 124);
                ButtonKt.Label(StringResources.get("share.leave"), null, composer28, 0);
                return Unit.INSTANCE;
            // Catches kind 28 and every kind not matched above; the body matches case 13.
            default:
                t.e0_2 Btn27 = (t.e0_2) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.e(Btn27, "$this$Btn");
                if ((intValue29 & 17) == 16 && composer29.C()) {
                    composer29.P();
                    return Unit.INSTANCE;
                }
                ButtonKt.Label(StringResources.get("common.save"), null, composer29, 0);
                return Unit.INSTANCE;
        }
    }
}
