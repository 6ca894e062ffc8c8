/*
 * Keeps the arguments of one AsyncImageKt.Placeholder call in final fields and replays that call
 * when f is invoked with a composer. Apart from taking no defaults mask, it follows the same steps
 * as AsyncImageContent and returns v2.y_2.a.
 */
package app.image.compose;

public final class AsyncImagePlaceholder implements I2.e {
    public final R.p_2 modifier;
    public final ImageSpec imageSpec;
    public final R.c_2 alignment;
    public final n0.h_2 contentScale;
    public final float alpha;
    public final Y.k_2 colorFilter;
    public final boolean clipToBounds;
    public final int changed;
    
    public AsyncImagePlaceholder(R.p_2 modifier, ImageSpec imageSpec, R.c_2 alignment,
            n0.h_2 contentScale, float alpha, Y.k_2 colorFilter, boolean clipToBounds, int changed) {
        this.modifier = modifier;
        this.imageSpec = imageSpec;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
    }
    
    @Override
    public final Object f(Object obj, Object flags) {
        final var composer = (F.o_2) obj;
        ((Integer) flags).getClass();
        // Bit 0 is ORed into the stored mask, for example 4 becomes 5, before F.d_2.U.
        final int updateChangedFlags = F.d_2.U(changed | 1);
        AsyncImageKt.Placeholder(modifier, imageSpec, alignment, contentScale, alpha, colorFilter, clipToBounds, composer, updateChangedFlags);
        return v2.y_2.a;
    }
}
