// Stands in for okhttp3.internal.Util (obfuscated n3.b_2): d = closeQuietly, forwarding to the real OkHttp one.
package n3;

public final class b_2 {
    private b_2() {}

    /** closeQuietly(closeable) */
    public static void d(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
