// Stands in for kotlin.collections.CollectionsKt (___CollectionsKt part) under its obfuscated name w2.l_2; each member
// forwards to the real function (R8 reordered getOrNull's arguments and dropped joinToString's limit/truncated).
package w2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** contains(iterable, element) */
    public static boolean U(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** drop(iterable, n) */
    public static List V(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** firstOrNull(list) */
    public static Object Z(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index), arguments reordered */
    public static Object a0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask) with the original mask bits
     * (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform; limit and truncated always default).
     */
    public static String d0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** last(list) */
    public static Object e0(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(collection, elements) */
    public static ArrayList g0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element) */
    public static ArrayList h0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** reversed(iterable) */
    public static List i0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** take(iterable, n) */
    public static List l0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toMutableList(collection) */
    public static ArrayList q0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet(iterable) */
    public static Set t0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
