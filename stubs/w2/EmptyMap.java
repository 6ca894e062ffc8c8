// Stands in for kotlin.collections.EmptyMap under the name w2.EmptyMap (the real object is private to the stdlib):
// INSTANCE is the real instance, as kotlin.collections.MapsKt.emptyMap() returns it.
package w2;

import java.util.Map;

public final class EmptyMap {
    private EmptyMap() {}

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
