package app.image.compose;

import app.ui2.ConfirmDialogs;
import app.ui2.ConfirmRequest;

/**
 * The confirm sheet's confirm button (kind 7): closes the sheet, then runs the request's action.
 */
public final class ActionLambdas implements I2.a_2 {
    public final int kind;
    public final ConfirmRequest request;

    public ActionLambdas(int kind, ConfirmRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object a() {
        ConfirmDialogs.dialogState.setValue(null);
        request.onOk.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
