// Stand-in for R8's merged class F.S_2 (not Compose runtime): CustomTabsIntent.Builder (new S_2(2, false); b = its
// intent) and Coil's DiskLruCache.Editor (d = the cache, b = the entry, b(success) = complete). Fields are set by
// whoever makes the editor.
package F;

public class S_2 {
    public final int kind;
    public Object b;
    public Object d;

    public S_2(int kind, boolean flag) {
        this.kind = kind;
    }

    /** DiskLruCache.Editor.complete(success): nothing to commit in the stand-in. */
    public void b(boolean success) {
    }
}
