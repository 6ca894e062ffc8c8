// Stand-in for Coil's memory.MemoryCache.Value under its obfuscated name Q1.d_2: a = bitmap, b = extras.
package Q1;

import java.util.Map;

public final class d_2 {
    public final android.graphics.Bitmap a;
    public final Map<String, Object> b;

    public d_2(android.graphics.Bitmap bitmap, Map<String, Object> extras) {
        this.a = bitmap;
        this.b = extras;
    }
}
