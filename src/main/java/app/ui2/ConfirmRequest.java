/*
 * Immutable confirmation prompt holding the message text, OK label, danger flag and the action to
 * run on OK, with equals, hashCode and toString over all four fields.
 */
package app.ui2;

import helpers.InlineHelpers;

public final class ConfirmRequest {
    public final String text;
    public final String okLabel;
    public final boolean danger;
    public final I2.a_2 onOk;

    public ConfirmRequest(String text, String str, boolean z, I2.a_2 function) {
        // text and ok pass through J2.k_2.e under those names, but onOk does not. Since hashCode
        // calls onOk.hashCode(), a null action throws NullPointerException there.
        J2.k_2.e(text, "text");
        J2.k_2.e(str, "ok");
        this.text = text;
        this.okLabel = str;
        this.danger = z;
        this.onOk = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmRequest)) {
            return false;
        }
        ConfirmRequest confirmRequest = (ConfirmRequest) obj;
        if (!J2.k_2.a(this.text, confirmRequest.text) || !J2.k_2.a(this.okLabel, confirmRequest.okLabel) || this.danger != confirmRequest.danger || !J2.k_2.a(this.onOk, confirmRequest.onOk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain starts from text's hash, folds in okLabel and danger through
        // InlineHelpers, then adds the action's hash.
        return this.onOk.hashCode() + InlineHelpers.hashBoolean(InlineHelpers.hashString(this.text.hashCode() * 31, 31, this.okLabel), 31, this.danger);
    }

    @Override
    public final String toString() {
        // The printed key names differ from the fields: okLabel prints as ok and onOk as action.
        return "Confirm(text=" + this.text + ", ok=" + this.okLabel + ", danger=" + this.danger + ", action=" + this.onOk + ")";
    }
}
