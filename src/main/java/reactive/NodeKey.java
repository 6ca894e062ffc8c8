/*
 * Wraps the DISABLE function as an equality key: every NodeKey equals every other NodeKey and
 * hashes like DISABLE, so hash-based collections treat all instances as one key.
 */
package reactive;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class NodeKey implements FunctionAdapter {
    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return ActionFunction.DISABLE;
    }

    @Override
    public final boolean equals(Object obj) {
        Function key = null;
        // Anything that is not a NodeKey is unequal, even another adapter that delegates to
        // DISABLE.
        if (obj instanceof NodeKey) {
            if (obj instanceof FunctionAdapter) {
                key = ((FunctionAdapter) obj).getFunctionDelegate();
            }
            if (ActionFunction.DISABLE.equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ActionFunction.DISABLE.hashCode();
    }
}
