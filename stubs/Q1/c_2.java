// Stand-in for Coil's memory.MemoryCache.Key under its obfuscated name Q1.c_2: the key text and its extras (e).
package Q1;

import java.util.Map;

public final class c_2 {
    public final String key;
    public final Map<String, String> e;

    public c_2(String key, Map<String, String> extras) {
        this.key = key;
        this.e = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).key.equals(key) && ((c_2) o).e.equals(e);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + e.hashCode();
    }
}
