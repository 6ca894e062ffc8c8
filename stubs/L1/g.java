// Stand-in for Coil's disk.DiskLruCache under its obfuscated name L1.g: d = get(key), the snapshot of a readable
// entry or null. The stand-in keeps no files: it holds no entries.
package L1;

public class g {
    public d_2 d(String key) {
        return null;
    }
}
