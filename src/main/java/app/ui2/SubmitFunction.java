/*
 * Binds a coroutine scope, five MutableState objects and an AccountSession so the no-argument a()
 * can pass them to PassphraseScreen.validateNewPassphrase and return v2.y_2.a. Everything is
 * stored once in final fields. Repeated calls therefore pass the same objects, and whatever that
 * method does to them is visible to other holders of those states.
 */
package app.ui2;

/**
 * Function reference wrapper for ChangePassphrase <code>submit</code> nested function.
 */
public final class SubmitFunction
        extends J2.i_2
        implements I2.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState oldPassphrase;
    public final androidx.compose.runtime.MutableState newPassphrase;
    public final androidx.compose.runtime.MutableState confirmPassphrase;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final app.sync.AccountSession model;

    /**
     * The trailing int becomes kind; the other seven arguments map one to one to the fields of the
     * same names.
     */
    public SubmitFunction(kotlinx.coroutines.CoroutineScope scope,
                          androidx.compose.runtime.MutableState oldPassphrase,
                          androidx.compose.runtime.MutableState newPassphrase,
                          androidx.compose.runtime.MutableState confirmPassphrase,
                          androidx.compose.runtime.MutableState isBusy,
                          androidx.compose.runtime.MutableState errorMessage,
                          app.sync.AccountSession model, int kind) {
      // The descriptor string lists seven reference parameters and a void return, one per captured
      // object besides kind.
      super(0, J2.j_2.class,
              "submit",
              "ChangePassphrase$submit(Lkotlinx/coroutines/CoroutineScope;" +
                      "Landroidx/compose/runtime/MutableState;" +
                      "Landroidx/compose/runtime/MutableState;" +
                      "Landroidx/compose/runtime/MutableState;" +
                      "Landroidx/compose/runtime/MutableState;" +
                      "Landroidx/compose/runtime/MutableState;" +
                      "Lpm/zappy/list/app/AppModel;)V", 0);
        this.kind = kind;
        this.scope = scope;
        this.oldPassphrase = oldPassphrase;
        this.newPassphrase = newPassphrase;
        this.confirmPassphrase = confirmPassphrase;
        this.isBusy = isBusy;
        this.errorMessage = errorMessage;
        this.model = model;
    }

    @Override
    public final Object a() {
        // Arguments keep the constructor order: scope, the old, new and confirm passphrase states,
        // isBusy, errorMessage, then model.
        PassphraseScreen.validateNewPassphrase(scope, oldPassphrase, newPassphrase,
                confirmPassphrase, isBusy, errorMessage, model);
        return v2.y_2.a;
    }
}
