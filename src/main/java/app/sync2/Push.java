/*
 * Wraps a SharedState as a value, so two Push objects are equal exactly when their states are
 * equal according to Intrinsics.areEqual.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import pm.zappy.list.core.SharedState;

public final class Push {
    public final SharedState state;

    public Push(SharedState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Push)) return false;
        Push push = (Push) o;

        if (!Intrinsics.areEqual(this.state, push.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the state's own hash, so it matches the equality rule.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Push(state=" + this.state + ")";
    }
}
