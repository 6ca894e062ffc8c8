// Stand-in for Coil's disk.DiskCache.Builder under its obfuscated name L1.a_2: a = directory (an okio Path),
// c = maxSizePercent, f = maxSizeBytes; a() = build(): the app's own disk cache (disk.lru.CacheBuilder, the copy of
// Coil's that the app holds) in that directory.
package L1;

public final class a_2 {
    public Object a;
    public double c = 0.02d;
    public long f = 262144000L;

    public a_2() {
    }

    public disk.lru.DiskCache a() {
        if (a == null) {
            throw new IllegalStateException("directory == null");
        }
        disk.lru.CacheBuilder builder = new disk.lru.CacheBuilder();
        builder.directory = (A3.B_2) a;
        builder.cacheRatio = c;
        builder.explicitSize = f;
        return builder.build();
    }
}
