// Stands in for kotlin.collections.CollectionsKt under the name collections.CollectionsKt (getOrNull's arguments
// reordered; join = joinToString$default without limit/truncated, as w2.l_2.d0); each member forwards to the real one.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static ArrayList toMutableList(Collection collection) {
        return w2.l_2.q0(collection);
    }

    public static Object getOrNull(int index, List list) {
        return w2.l_2.a0(index, list);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return w2.l_2.d0(iterable, separator, prefix, postfix, transform, mask);
    }
}
