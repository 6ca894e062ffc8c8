// Stands in for kotlin.collections.CollectionsKt (__CollectionsKt part) under its obfuscated name w2.m_2.
package w2;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private m_2() {}

    /** listOf(vararg elements) */
    public static List J(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements) */
    public static ArrayList L(Object[] elements) {
        return (ArrayList) kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
