/*
 * Keeps two static dialog states, both created empty under one policy. showConfirm packs its
 * arguments into a ConfirmRequest and stores it in the first state; nothing here writes the
 * second.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogs {
    public static final F.j0_2 dialogState;
    public static final F.j0_2 secondDialogState;

    static {
        F.W_2 policy = F.W_2.i;
        dialogState = F.d_2.J(null, policy);
        secondDialogState = F.d_2.J(null, policy);
    }

    public static void showConfirm(String text, String ok, boolean destructive, I2.a_2 onConfirm) {
        J2.k_2.e(text, "text");
        J2.k_2.e(ok, "ok");
        ConfirmRequest request = new ConfirmRequest(text, ok, destructive, onConfirm);
        dialogState.setValue(request);
    }
}
