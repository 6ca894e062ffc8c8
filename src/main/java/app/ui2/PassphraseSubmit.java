/*
 * Packages a call to Helpers.submit as a no-argument Supplier for the passphrase screen. It holds
 * the create flag, the coroutine scope, the passphrase, confirm, error and visibility states, and
 * the account session captured at construction. Each call to get forwards these same values and
 * returns Unit.
 */
package app.ui2;

import F.MutableState;
import J2.FunctionBase;
import app.sync.AccountSession;
import app.task.Supplier;
import v1.Helpers;
import v2.Unit;

public final class PassphraseSubmit extends FunctionBase implements Supplier {
    public final int kind;
    public final boolean $create;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState confirm;
    public final MutableState error;
    public final AccountSession model;
    public final MutableState passphrase;
    public final MutableState visible;

    /**
     * The three unnamed states are taken in order as passphrase, confirm and error; passing them
     * in another order would make submit read and write the wrong states.
     */
    public PassphraseSubmit(boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState visible, AccountSession model, int i) {
        // Base class metadata: arity 0, owner PassphraseScreen, and name "submit".
        super(0, PassphraseScreen.class, "submit", "PassphraseScreen$submit$91(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lpm/zappy/list/app/AppModel;)V", 0);
        this.kind = i;
        this.$create = z;
        this.$scope = coroutineScope;
        this.passphrase = mutableState;
        this.confirm = mutableState2;
        this.error = mutableState3;
        this.visible = visible;
        this.model = model;
    }

    @Override // app.task.Supplier
    public final Object get() {
        // Every branch makes the identical call, so the kind value does not change the outcome.
        switch (this.kind) {
            case 0:
                Helpers.submit(this.$create, this.$scope, this.passphrase, this.confirm, this.error, this.visible, this.model);
                return Unit.INSTANCE;
            case 1:
                Helpers.submit(this.$create, this.$scope, this.passphrase, this.confirm, this.error, this.visible, this.model);
                return Unit.INSTANCE;
            default:
                Helpers.submit(this.$create, this.$scope, this.passphrase, this.confirm, this.error, this.visible, this.model);
                return Unit.INSTANCE;
        }
    }
}
