// Stands in for kotlin.collections.MapsKt under its obfuscated name w2.x_2; the pairs come as v2.i_2 and are passed
// to the real functions as kotlin.Pair.
package w2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x_2 {
    private x_2() {}

    /** linkedMapOf(vararg pairs) */
    public static LinkedHashMap H(v2.i_2[] pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs(pairs));
    }

    /** mapOf(vararg pairs) */
    public static Map K(v2.i_2[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs(pairs));
    }

    private static kotlin.Pair[] pairs(v2.i_2[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
