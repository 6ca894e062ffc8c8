/*
 * Zero-argument callback bound to an AccountSession and a string. Kind 0 stores the string in the
 * session's repository under "pendingJoin", with i3.Z_2.a as the second argument. Any other kind
 * sets the string as the session's dirtyFlow value. Both return Unit.a.
 */
package app.sync;

import v2.Unit;

public final class ActionRunnable implements I2.a_2 {
    public final int kind;
    public final AccountSession owner;
    public final String text;

    public ActionRunnable(AccountSession accountSession, String str, int i) {
        this.kind = i;
        this.owner = accountSession;
        this.text = str;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.owner.repository.putValue("pendingJoin", i3.Z_2.a, this.text);
                return Unit.a;
            default:
                this.owner.dirtyFlow.setValue(this.text);
                return Unit.a;
        }
    }
}
