/*
 * A value holding a required SharedState and a dropPending flag, compared, hashed and printed by
 * both fields.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import pm.zappy.list.core.SharedState;

public final class Take {
    public final SharedState state;
    public final boolean dropPending;

    public Take(SharedState state, boolean dropPending) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.dropPending = dropPending;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Take)) {
            return false;
        }
        Take take = (Take) obj;
        return Intrinsics.areEqual(this.state, take.state) && this.dropPending == take.dropPending;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a state hash h yields h * 31
        // + 1231 or h * 31 + 1237.
        return Boolean.hashCode(this.dropPending) + (this.state.hashCode() * 31);
    }

    public final String toString() {
        return "Take(state=" + this.state + ", dropPending=" + this.dropPending + ")";
    }
}
