// Stand-in for Coil's RealImageLoader under its obfuscated name I1.l_2: c = the memory cache (a Lazy of a Q1.e),
// g = its component registry.
package I1;

public class l_2 {
    public kotlin.Lazy<Object> c;
    public b_2 g;
}
