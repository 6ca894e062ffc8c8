// Stand-in for Coil's decode.DataSource under its obfuscated name K1.f_2.
package K1;

public enum f_2 {
    MEMORY_CACHE
}
