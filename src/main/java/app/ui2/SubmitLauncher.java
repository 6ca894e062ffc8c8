/*
 * Binds a scope, four states, an AccountSession, a ListRec and an Actor. a() updates two of those
 * states, then passes everything, those two states included, into a new CreateLinkWorker handed to
 * U2.w_2.u.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

/** Submit lambda: marks the form busy, clears the error and launches CreateLinkWorker. */
public final class SubmitLauncher implements I2.a_2 {
    public final MutableState isSubmitting;
    public final MutableState error;
    public final app.sync.AccountSession model;
    public final app.lormerel.Actor navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final pm.zappy.list.core.ListRec list;
    public final MutableState oldPassphrase;
    public final MutableState newPassphrase;

    public SubmitLauncher(kotlinx.coroutines.CoroutineScope scope, MutableState isSubmitting,
                   MutableState error, app.sync.AccountSession model,
                   pm.zappy.list.core.ListRec list,
                   app.lormerel.Actor navigator,
                   MutableState oldPassphrase, MutableState newPassphrase) {
        this.isSubmitting = isSubmitting;
        this.error = error;
        this.model = model;
        this.navigator = navigator;
        this.scope = scope;
        this.list = list;
        this.oldPassphrase = oldPassphrase;
        this.newPassphrase = newPassphrase;
    }

    @Override
    public final Object a() {
        // isSubmitting becomes true and error becomes null before the worker is created, so these
        // values are in place when it receives the same two states.
        isSubmitting.setValue(Boolean.TRUE);
        error.setValue(null);
        pm.zappy.list.core.ListRec l = list;
        // CreateLinkWorker's argument order differs from this constructor: model, list, navigator,
        // both passphrase states, error, isSubmitting, then null.
        U2.w_2.u(scope, null, null,
                new CreateLinkWorker(model, l, navigator, oldPassphrase,
                        newPassphrase, error, isSubmitting, null), 3);
        return v2.y_2.a;
    }
}
