// Stands in for kotlin.collections.EmptyMap under its obfuscated name w2.u_2: d = the real EmptyMap.INSTANCE.
package w2;

import java.util.Map;

public final class u_2 {
    private u_2() {}

    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}
