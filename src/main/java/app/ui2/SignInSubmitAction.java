/*
 * Calls SignInFormKt.submit with the scope, email and password states, the account session and the
 * onSignedIn callback each time a() is invoked. The superclass receives a name and signature
 * string for submit. kind picks a branch in both the constructor and a(), but every branch stores
 * and forwards the same five values.
 */
package app.ui2;

import app.signin.SignInFormKt;
import app.sync.AccountSession;

public final class SignInSubmitAction extends J2.i_2 implements I2.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final F.c0_2 emailState;
    public final F.c0_2 passwordState;
    public final AccountSession account;
    public final I2.c_2 onSignedIn;

    public SignInSubmitAction(kotlinx.coroutines.CoroutineScope scope, F.c0_2 emailState, F.c0_2 passwordState, AccountSession account, I2.c_2 onSignedIn, int kind) {
        super(0, J2.j_2.class, "submit", "SignInForm$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lpm/zappy/list/app/AppModel;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = kind;
        // Java's definite-assignment rule for final fields requires every branch to assign all
        // five fields, so dropping one from either branch is rejected.
        switch (kind) {
            case 1:
                this.scope = scope; this.emailState = emailState; this.passwordState = passwordState; this.account = account;
                this.onSignedIn = onSignedIn;
                break;
            default:
                this.scope = scope; this.emailState = emailState; this.passwordState = passwordState; this.account = account;
                this.onSignedIn = onSignedIn;
                break;
        }
    }

    @Override
    public final Object a() {
        // kind 0 is matched explicitly, and any other value, such as 1, takes default. Both
        // branches pass the arguments in constructor order and return v2.y_2.a after submit
        // returns.
        switch (kind) {
            case 0:
                {
                    F.c0_2 emailState = this.emailState;
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    AccountSession account = this.account;
                    I2.c_2 onSignedIn = this.onSignedIn;
                    SignInFormKt.submit(scope, emailState, passwordState, account, onSignedIn);
                    return v2.y_2.a;
                }
            default:
                {
                    F.c0_2 emailState2 = this.emailState;
                    kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                    AccountSession account2 = this.account;
                    I2.c_2 onSignedIn2 = this.onSignedIn;
                    SignInFormKt.submit(scope2, emailState2, passwordState, account2, onSignedIn2);
                    return v2.y_2.a;
                }
        }
    }
}
