// Stand-in for Coil's memory.MemoryCache.Builder under its obfuscated name Q1.a_2: b = maxSizePercent;
// a() = build(), a RealMemoryCache (Q1.e) whose strong and weak caches are plain maps of bitmaps by key.
package Q1;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final android.content.Context context;
    public double b = 0.25d;

    public a_2(android.content.Context context) {
        this.context = context;
    }

    public e a() {
        final Map<c_2, d_2> strong = new HashMap<>();
        final Map<c_2, d_2> weak = new HashMap<>();
        return new e(new i_2() {
            @Override
            public void a(int level) {
                strong.clear();
            }

            @Override
            public d_2 b(c_2 key) {
                return strong.get(key);
            }

            @Override
            public void c(c_2 key, Bitmap bitmap, Map<String, Object> extras) {
                strong.put(key, new d_2(bitmap, extras));
            }
        }, new j_2() {
            @Override
            public d_2 b(c_2 key) {
                return weak.get(key);
            }

            @Override
            public void g(c_2 key, Bitmap bitmap, Map<String, Object> extras, int size) {
                weak.put(key, new d_2(bitmap, extras));
            }
        });
    }
}
