// Stand-in for Coil's util.ImageLoaderOptions under its obfuscated name V1.i_2: a = addLastModifiedToFileCacheKey,
// b = networkObserverEnabled, c = respectCacheHeaders, d = bitmapFactoryMaxParallelism,
// e = bitmapFactoryExifOrientationPolicy.
package V1;

public final class i_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final K1.l_2 e;

    public i_2(boolean addLastModified, boolean networkObserverEnabled, boolean respectCacheHeaders, int maxParallelism, K1.l_2 exifPolicy) {
        this.a = addLastModified;
        this.b = networkObserverEnabled;
        this.c = respectCacheHeaders;
        this.d = maxParallelism;
        this.e = exifPolicy;
    }
}
