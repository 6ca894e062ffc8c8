// Stand-in for Coil's memory.RealMemoryCache under its obfuscated name Q1.e: a = the strong cache, b = the weak one.
package Q1;

public final class e {
    public final i_2 a;
    public final j_2 b;

    public e(i_2 strong, j_2 weak) {
        this.a = strong;
        this.b = weak;
    }
}
