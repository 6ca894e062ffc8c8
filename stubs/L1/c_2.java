// Stand-in for Coil's DiskLruCache.Entry under its obfuscated name L1.c_2: a = key.
package L1;

public class c_2 {
    public final String a;

    public c_2(String key) {
        this.a = key;
    }
}
