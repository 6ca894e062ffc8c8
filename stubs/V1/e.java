// Stands in for Coil's coil.util utilities (obfuscated V1.e; Coil is not on the class path): a = closeQuietly,
// which is OkHttp's closeQuietly (rethrows runtime exceptions, ignores checked ones), forwarded to it.
package V1;

public final class e {
    private e() {}

    /** closeQuietly(closeable) */
    public static void a(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
