// Stands in for kotlin.collections.MapsKt under the name w2.MapsKt, called with v2.Pair values (passed on as
// kotlin.Pair).
package w2;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {}

    public static Map mapOf(v2.Pair[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(result);
    }
}
