// Stand-in for Jetpack Compose's SaveableStateHolderImpl under its obfuscated name O.g: a = saved states by
// key, b = registry holders by key, c = parent registry, d = its Saver; a(key, content, composer, changed) =
// SaveableStateProvider, which composes content in a group of its own for each key (the stand-in keeps a
// key's remembered state while the key stays in the composition, and saves nothing beyond that).
package O;

public final class g {
    public static final Object d = new Object();

    public final java.util.Map a = new java.util.LinkedHashMap();
    public final java.util.Map b = new java.util.LinkedHashMap();
    public i_2 c;

    public void a(Object key, Object content, Object composer, int changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startMovableGroup(-1198538093, key);
        if (!b.containsKey(key)) {
            b.put(key, new e());
        }
        androidx.compose.runtime.Lambdas.invoke(content, composer, (changed >> 3) & 0xe);
        c.endMovableGroup();
    }
}
