// Stand-in for Coil's request.DefaultRequestOptions under its obfuscated name S1.c_2: a..d = the interceptor,
// fetcher, decoder and transformation dispatchers, e = transitionFactory, f = precision, g = bitmapConfig,
// h = allowHardware, i = allowRgb565, j/k/l_3 = placeholder/error/fallback drawables, m/n/o = the memory, disk and
// network cache policies.
package S1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlinx.coroutines.CoroutineDispatcher;

public final class c_2 {
    public final CoroutineDispatcher a;
    public final CoroutineDispatcher b;
    public final CoroutineDispatcher c;
    public final CoroutineDispatcher d;
    public final U1.b_2 e;
    public final T1.d_2 f;
    public final Bitmap.Config g;
    public final boolean h;
    public final boolean i;
    public final Drawable j;
    public final Drawable k;
    public final Drawable l_3;
    public final b_2 m;
    public final b_2 n;
    public final b_2 o;

    public c_2(CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher,
            CoroutineDispatcher transformationDispatcher, U1.b_2 transitionFactory, T1.d_2 precision, Bitmap.Config bitmapConfig,
            boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback, b_2 memoryCachePolicy,
            b_2 diskCachePolicy, b_2 networkCachePolicy) {
        this.a = interceptorDispatcher;
        this.b = fetcherDispatcher;
        this.c = decoderDispatcher;
        this.d = transformationDispatcher;
        this.e = transitionFactory;
        this.f = precision;
        this.g = bitmapConfig;
        this.h = allowHardware;
        this.i = allowRgb565;
        this.j = placeholder;
        this.k = error;
        this.l_3 = fallback;
        this.m = memoryCachePolicy;
        this.n = diskCachePolicy;
        this.o = networkCachePolicy;
    }

    /** DefaultRequestOptions(): Main.immediate for interceptors, IO for the rest, every cache enabled. */
    public static c_2 defaults() {
        CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        b_2 enabled = new b_2(true);
        return new c_2(kotlinx.coroutines.Dispatchers.getMain().getImmediate(), io, io, io, U1.b_2.a, T1.d_2.AUTOMATIC,
                Bitmap.Config.ARGB_8888, true, false, null, null, null, enabled, enabled, enabled);
    }
}
