// Stand-in for Jetpack Compose's CompositionLocalProvider (androidx.compose.runtime): the content runs
// with the provided values visible to it and to everything it calls.
package androidx.compose.runtime;

public final class Providers {
    private Providers() {
    }

    public static void provide(Object[] provided, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(provided);
        Lambdas.invoke(content, composer, (changed >> 3) & 0xe);
        c.endProviders();
    }
}
