// Stands in for Coil's coil.util utilities (obfuscated V1.e; Coil is not on the class path): a = closeQuietly,
// which is OkHttp's closeQuietly (rethrows runtime exceptions, ignores checked ones), forwarded to it.
// c = isAssetUri (app.image.uri.UriDataMapper).
package V1;

public final class e {
    private e() {}

    /** closeQuietly(closeable) */
    public static void a(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** isAssetUri(uri): a file Uri whose first path segment is android_asset. */
    public static boolean c(android.net.Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        return "file".equals(uri.getScheme()) && !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }
}
