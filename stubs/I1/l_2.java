// Stand-in for Coil's RealImageLoader under its obfuscated name I1.l_2: a = context, b = default request options,
// c = the memory cache (a Lazy of a Q1.e), d = the disk cache (a Lazy), e = the call factory (a Lazy of the OkHttp
// client), g = its component registry, h = the loader options.
package I1;

public class l_2 {
    public android.content.Context a;
    public S1.c_2 b;
    public kotlin.Lazy<Object> c;
    public kotlin.Lazy<Object> d;
    public kotlin.Lazy<Object> e;
    public b_2 g;
    public V1.i_2 h;
}
