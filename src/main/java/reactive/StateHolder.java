/*
 * Holds the latest RekeyState2 and calls observer only when the new value differs by equals from
 * the stored one, so repeating the same value is ignored.
 */
package reactive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import modifier.Base;

public final class StateHolder extends Base implements StateSink {
    public RekeyState2 value;
    public Function1 observer;

    @Override // reactive.StateSink
    public final void setValue(RekeyState2 newValue) {
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.observer.invoke(newValue);
        }
    }
}
