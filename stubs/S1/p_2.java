// Stand-in for Coil's request.SuccessResult under its obfuscated name S1.p_2.
package S1;

/**
 * Unlike Coil's SuccessResult, this stub extends no ImageResult base, so it only holds the seven
 * values it is given.
 */
public final class p_2 {
    public final android.graphics.drawable.Drawable drawable;
    public final i_2 request;
    public final K1.f_2 dataSource;
    public final Q1.c_2 memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public p_2(android.graphics.drawable.Drawable drawable, i_2 request, K1.f_2 dataSource, Q1.c_2 memoryCacheKey,
               String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
