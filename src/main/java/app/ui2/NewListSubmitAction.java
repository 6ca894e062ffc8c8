/*
 * Submit callback for the new-list sheet, exposed as a function reference to a submit function.
 * get does nothing when the name is blank. Otherwise it builds an ItemMoveContinuation from the
 * session, the create callback and both states, and hands it to MainScreen.signIn. Kind 0 and any
 * other kind run the same steps, so the two instances NewListSheetBody creates behave alike and
 * differ only in their kind value.
 */
package app.ui2;

import app.core.Unit;
import app.jvm.FunctionReference;
import app.jvm.NewListSheetKt;
import app.runtime.MutableState;
import app.sync.AccountSession;
import app.sync.ItemMoveContinuation;
import app.task.Supplier;
import app.text.StringsKt;

public final class NewListSubmitAction extends FunctionReference implements Supplier {
    public final int kind;
    public final MutableState $nameState;
    public final AccountSession $viewModel;
    public final Supplier $onCreate;
    public final MutableState $selectedKindState;

    public NewListSubmitAction(MutableState mutableState, AccountSession accountSession, Supplier supplier, MutableState mutableState2, int i) {
        super(0, NewListSheetKt.class, "submit", "NewListSheet$submit(Landroidx/compose/runtime/MutableState;Lpm/zappy/list/app/AppModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.$nameState = mutableState;
        this.$viewModel = accountSession;
        this.$onCreate = supplier;
        this.$selectedKindState = mutableState2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.$nameState;
                // isBlank treats an empty string and a whitespace-only string alike, so "" and "
                // " both skip the call.
                if (!StringsKt.isBlank((String) mutableState.getValue())) {
                    MainScreen.signIn(new ItemMoveContinuation(this.$viewModel, this.$onCreate, mutableState, this.$selectedKindState, null, 2));
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.$nameState;
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    MainScreen.signIn(new ItemMoveContinuation(this.$viewModel, this.$onCreate, mutableState2, this.$selectedKindState, null, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
