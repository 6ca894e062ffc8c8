// Stand-in for Coil's request.CachePolicy under its obfuscated name S1.b_2: d = readEnabled.
package S1;

public final class b_2 {
    public final boolean d;

    public b_2(boolean readEnabled) {
        this.d = readEnabled;
    }
}
