// Stand-in for Coil's DiskLruCache.Snapshot under its obfuscated name L1.d_2.
package L1;

public class d_2 {
}
