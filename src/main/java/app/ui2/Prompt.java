/*
 * A value holder for a prompt: title, label, value and the ItemListTask run when it is done. It
 * defines equals, hashCode and toString over all four fields, so two prompts with equal parts
 * compare equal.
 */
package app.ui2;

import app.sync.ItemListTask;
import app.ui.compose.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Prompt {
    public final String label;

    public final ItemListTask onDone;

    public final String title;

    public final String value;

    public Prompt(String title, String label, String value, ItemListTask onDone) {
        // Only value is checked for null. Title, label and onDone are dereferenced by equals and
        // hashCode, so null in those fields throws NullPointerException when the prompt is
        // compared or hashed.
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.label = label;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prompt)) {
            return false;
        }
        Prompt prompt = (Prompt) other;
        String otherTitle = prompt.title;
        // Fields are compared in order: title, label, value, onDone. The first mismatch returns
        // false.
        if (!this.title.equals(otherTitle)) {
            return false;
        }
        if (!this.label.equals(prompt.label)) {
            return false;
        }
        // value goes through areEqual, which copes with null on either side. The other fields call
        // equals directly.
        if (!Intrinsics.areEqual(this.value, prompt.value)) {
            return false;
        }
        if (!this.onDone.equals(prompt.onDone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 goes through hashWith twice with multiplier 31, mixing in
        // label and then value. onDone's hash is added last.
        int hash = ComposerHelpers.hashWith(ComposerHelpers.hashWith(this.title.hashCode() * 31, 31, this.label), 31, this.value);
        return this.onDone.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Prompt(title=" + this.title + ", label=" + this.label + ", value=" + this.value + ", onDone=" + this.onDone + ')';
    }
}
