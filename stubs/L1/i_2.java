// Stand-in for Coil's RealDiskCache.RealSnapshot under its obfuscated name L1.i_2: wraps a DiskLruCache snapshot.
package L1;

public class i_2 {
    public final d_2 snapshot;

    public i_2(d_2 snapshot) {
        this.snapshot = snapshot;
    }
}
