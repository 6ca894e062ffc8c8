// Stand-in for Coil's memory.WeakMemoryCache under its obfuscated name Q1.j_2: b = get(key),
// g = set(key, bitmap, extras, size).
package Q1;

public interface j_2 {
    d_2 b(c_2 key);

    void g(c_2 key, android.graphics.Bitmap bitmap, java.util.Map<String, Object> extras, int size);
}
