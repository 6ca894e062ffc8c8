// Stand-in for Coil's intercept.RealInterceptorChain under its obfuscated name N1.j_2: g = isPlaceholderCached.
package N1;

public class j_2 {
    public boolean g;
}
