// Stands in for the Kotlin stdlib member the files call through app.resources.StringResources: single(x) is
// listOf(x) (kotlin.collections.CollectionsKt.listOf, one element). The name's translation lookups are the app's
// app.i18n.StringResources.
package app.resources;

import java.util.List;

public final class StringResources {
    private StringResources() {}

    /** listOf(element) */
    public static List single(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
