/*
 * Supplies the content drawn inside a button, picking what to show from kind and the stored arg.
 * Each call to e casts its three arguments to the receiver, $composer and the changed flags. It
 * then either calls P() on $composer or draws through ButtonKt. Kind 0 draws a refresh status icon
 * followed by a label, and every other kind draws a single label.
 */
package app.ui2;

import app.i18n.StringResources;
import app.packing.PackRow;
import pm.zappy.shared.app.AppUpdater;

/**
 * Button label chosen by kind. arg's type depends on kind: 0 is an AppUpdater, 1 a String, 2 a
 * PackRow, and any other value a ConfirmRequest. A mismatched arg fails its cast only when drawn.
 */
public final class ButtonContent implements I2.f_2 {
    public final int kind;
    public final Object arg;

    public ButtonContent(int kind, Object arg) {
        this.kind = kind; this.arg = arg;
    }

    @Override
    public final Object e(Object A, Object B, Object C) {
        // All four branches have the same shape and differ only in what they draw: cast A, B and
        // C, pass A to J2.k_2.e with its parameter name, then run the skip test.
        switch (kind) {
            case 0:
                {
                    t.e0_2 $this$Btn = (t.e0_2) A;
                    F.o_2 $composer = (F.o_2) B;
                    int $changed = ((Number) C).intValue();
                    J2.k_2.e($this$Btn, "$this$Btn");
                    // Drawing is skipped only when the 0x11 bits of $changed equal exactly 16 and
                    // C() returns true. For example, flags 0x10 mask to 16 and C() is consulted,
                    // while flags 0x11 mask to 17 and always draw.
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        // The icon state is read from the AppUpdater's checking state on every
                        // draw and cast to Boolean, so its value at draw time decides the icon.
                        ButtonKt.StatusIcon(IconSet.refresh, 17, (Boolean) ((AppUpdater) this.arg).getCheckingState().getValue(), 0L, $composer, 48);
                        ButtonKt.Label(StringResources.getString("settings.checkUpdate"), null, $composer, 0);
                    }
                    return v2.y_2.a;
                }
            case 1:
                {
                    t.e0_2 $this$Btn2 = (t.e0_2) A;
                    F.o_2 $composer2 = (F.o_2) B;
                    int $changed2 = ((Number) C).intValue();
                    J2.k_2.e($this$Btn2, "$this$Btn");
                    if (($changed2 & 0x11) == 16 && $composer2.C()) {
                        $composer2.P();
                    } else {
                        ButtonKt.Label((String) this.arg, null, $composer2, 0);
                    }
                    return v2.y_2.a;
                }
            case 2:
                {
                    t.e0_2 $this$Btn3 = (t.e0_2) A;
                    F.o_2 $composer3 = (F.o_2) B;
                    int $changed3 = ((Number) C).intValue();
                    J2.k_2.e($this$Btn3, "$this$Btn");
                    if (($changed3 & 0x11) == 16 && $composer3.C()) {
                        $composer3.P();
                    } else {
                        // A PackRow whose off flag is set offers the enable label; any other
                        // PackRow offers the disable label.
                        ButtonKt.Label(((PackRow) this.arg).off ? StringResources.getString("packs.enable") : StringResources.getString("packs.disable"), null, $composer3, 0);
                    }
                    return v2.y_2.a;
                }
            default:
                {
                    t.e0_2 $this$Btn4 = (t.e0_2) A;
                    F.o_2 $composer4 = (F.o_2) B;
                    int $changed4 = ((Number) C).intValue();
                    J2.k_2.e($this$Btn4, "$this$Btn");
                    if (($changed4 & 0x11) == 16 && $composer4.C()) {
                        $composer4.P();
                    } else {
                        // Every kind other than 0, 1 and 2 lands here, so kind 3 and kind -1 both
                        // show the ConfirmRequest's okLabel.
                        ButtonKt.Label(((ConfirmRequest) this.arg).okLabel, null, $composer4, 0);
                    }
                    return v2.y_2.a;
                }
        }
    }
}
