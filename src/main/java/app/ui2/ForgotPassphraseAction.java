/*
 * An instance with a kind other than 0 builds a kind-0 copy that carries the same scope, states
 * and AccountSession, and hands it to ConfirmDialogs.showConfirm. When that copy's a() runs,
 * isBusy becomes true, and a new RekeyState built from those same objects goes to U2.w_2.u.
 */
package app.ui2;

import app.i18n.StringResources;

/**
 * Forgot-passphrase callbacks: kind 0 starts the reset, any other kind asks for confirmation first.
 */
public final class ForgotPassphraseAction implements I2.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState isBusy;
    public final app.sync.AccountSession model;
    public final androidx.compose.runtime.MutableState passphrase;
    public final androidx.compose.runtime.MutableState confirm;

  public ForgotPassphraseAction(kotlinx.coroutines.CoroutineScope scope,
                                androidx.compose.runtime.MutableState isBusy,
                                app.sync.AccountSession model,
                                androidx.compose.runtime.MutableState passphrase,
                                androidx.compose.runtime.MutableState confirm, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.isBusy = isBusy;
        this.model = model;
        this.passphrase = passphrase;
        this.confirm = confirm;
      }

    @Override
    public final Object a() {
        kotlin.Unit unit = v2.y_2.a;
        switch (kind) {
            default -> {
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                androidx.compose.runtime.MutableState isBusy = this.isBusy;
                androidx.compose.runtime.MutableState passphrase = this.passphrase;
                androidx.compose.runtime.MutableState confirm = this.confirm;
                app.sync.AccountSession m = model;
                Object dialogState = ConfirmDialogs.dialogState;
                // Message and button text come from StringResources.translate. The action passed
                // along is a fresh instance with kind 0, so running it takes the other branch
                // instead of asking again.
                ConfirmDialogs.showConfirm(StringResources.translate("passphrase.forgotConfirm"),
                        StringResources.translate("passphrase.forgotButton"), true,
                        new ForgotPassphraseAction(scope, isBusy, m, passphrase, confirm, 0));
                return unit;
            }
            case 0 -> {
                // isBusy is set before the RekeyState is built, so it already reads true when that
                // object receives the same isBusy state.
                isBusy.setValue(Boolean.TRUE);
                // RekeyState takes model, passphrase, confirm and isBusy in that order, which
                // differs from this constructor, plus a trailing null.
                U2.w_2.u(scope, null, null,
                        new RekeyState(model, passphrase, confirm,
                                isBusy, null), 3);
                return unit;
            }
        }
    }
}
