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
        if (kind == 2) {
            // CustomTabsIntent.Builder: the VIEW intent the tab is started with.
            this.b = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        }
    }

    /** CustomTabsIntent.Builder.build(): the tab's intent, with no animation bundle. */
    public E1.s_2 a() {
        return new E1.s_2((android.content.Intent) b, null);
    }

    /** DiskLruCache.Editor.complete(success): nothing to commit in the stand-in. */
    public void b(boolean success) {
    }
}
