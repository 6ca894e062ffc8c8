/*
 * A SizeProvider that always returns Size.UNDEFINED without using its continuation.
 */
package ui.size;

import kotlin.coroutines.Continuation;

public final class UndefinedSizeProvider implements SizeProvider {
    public final Object resolve(Continuation continuation) {
        return Size.UNDEFINED;
    }

    public final boolean equals(Object obj) {
        // Every instance equals every other, so all instances share the constant hash of
        // Size.UNDEFINED.
        if (this == obj || ((obj instanceof UndefinedSizeProvider) && Size.UNDEFINED.equals(Size.UNDEFINED))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Size.UNDEFINED.hashCode();
    }
}
