// Stand-in for Coil's memory.StrongMemoryCache under its obfuscated name Q1.i_2: a = trimMemory(level),
// b = get(key), c = set(key, bitmap, extras).
package Q1;

public interface i_2 {
    void a(int level);

    d_2 b(c_2 key);

    void c(c_2 key, android.graphics.Bitmap bitmap, java.util.Map<String, Object> extras);
}
