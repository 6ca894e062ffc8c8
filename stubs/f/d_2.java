// Stand-in for androidx.activity's registered ActivityResultLauncher under its obfuscated name f.d_2: a = its
// registry, b = its key, c = its contract.
package f;

public class d_2 {
    public final c.m_2 a;
    public final String b;
    public final A3.c_2 c;

    public d_2(c.m_2 registry, String key, A3.c_2 contract) {
        this.a = registry;
        this.b = key;
        this.c = contract;
    }
}
