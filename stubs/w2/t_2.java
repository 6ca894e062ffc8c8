// Stands in for kotlin.collections.EmptyList under its obfuscated name w2.t_2: d = the real EmptyList.INSTANCE.
package w2;

import java.util.List;

public final class t_2 {
    private t_2() {}

    public static final List d = kotlin.collections.CollectionsKt.emptyList();
}
