// Stand-in for Coil's disk.DiskCache.Builder under its obfuscated name L1.a_2: a = directory (an okio Path),
// c = maxSizePercent, f = maxSizeBytes; a() = build(), a disk cache (L1.g) that keeps no entries.
package L1;

public final class a_2 {
    public Object a;
    public double c = 0.02d;
    public long f = 262144000L;

    public a_2() {
    }

    public g a() {
        if (a == null) {
            throw new IllegalStateException("directory == null");
        }
        return new g();
    }
}
