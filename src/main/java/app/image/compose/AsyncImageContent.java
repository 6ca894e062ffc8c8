/*
 * Holds every argument of one AsyncImageKt.AsyncImage call so that the call can be run again
 * through the I2.e entry point. Method f takes a composer and an Integer flag, and calls
 * AsyncImage with the stored request, modifier, callbacks, layout and drawing options. It passes
 * an adjusted changed mask and the unchanged defaults mask, then returns v2.y_2.a. The instance
 * only reads its final fields.
 */
package app.image.compose;

public final class AsyncImageContent implements I2.e {
    public final ImageRequest request;
    public final R.p_2 modifier;
    public final I2.c_2 onLoading;
    public final I2.c_2 onSuccess;
    public final R.c_2 alignment;
    public final n0.h_2 contentScale;
    public final float alpha;
    public final Y.k_2 colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    public final int changed;
    public final int defaults;
    
    public AsyncImageContent(ImageRequest imageRequest, R.p_2 modifier, I2.c_2 onLoading,
            I2.c_2 onSuccess, R.c_2 alignment, n0.h_2 contentScale, float alpha,
            Y.k_2 colorFilter, int filterQuality, boolean clipToBounds, int changed, int defaults) {
        request = imageRequest;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object f(Object obj, Object flags) {
        // The first argument must be an F.o_2 composer; any other type fails with
        // ClassCastException here.
        final var composer = (F.o_2) obj;
        ((Integer) flags).getClass();
        // Bit 0 is forced on before F.d_2.U transforms the mask, so a stored changed of 0 reaches
        // U as 1.
        final int updateChangedFlags = F.d_2.U(changed | 1);
        // The defaults mask, one bit per parameter, is forwarded as it is.
        AsyncImageKt.AsyncImage(request, modifier, onLoading, onSuccess, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, composer, updateChangedFlags, defaults);
        return v2.y_2.a;
    }
}
