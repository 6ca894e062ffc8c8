// Stand-in for Coil's ImageLoader.Builder under its obfuscated name I1.f_2: b = the default request options (S1.c_2),
// c = memoryCacheLazy, d = diskCacheLazy, e = callFactoryLazy (a Lazy of the OkHttp client), f = the component
// registry (I1.b_2), g = the loader options (V1.i_2); a() = build(). Unset caches stay empty and an unset call
// factory is a plain OkHttpClient.
package I1;

public final class f_2 {
    public final android.content.Context a;
    public Object b = S1.c_2.defaults();
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g = new V1.i_2(true, true, true, 4, K1.l_2.RESPECT_PERFORMANCE);

    public f_2(android.content.Context context) {
        this.a = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public l_2 a() {
        l_2 loader = new l_2();
        loader.a = a;
        loader.b = (S1.c_2) b;
        loader.c = c != null ? (kotlin.Lazy<Object>) c : kotlin.LazyKt.lazyOf(null);
        loader.d = d != null ? (kotlin.Lazy<Object>) d : kotlin.LazyKt.lazyOf(null);
        loader.e = e != null ? (kotlin.Lazy<Object>) e : kotlin.LazyKt.lazyOf(new okhttp3.OkHttpClient());
        loader.g = f != null ? (b_2) f : new b_2(java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
        loader.h = (V1.i_2) g;
        return loader;
    }
}
