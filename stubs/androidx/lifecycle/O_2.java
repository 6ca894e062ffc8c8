// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner, R8-merged
// under the obfuscated name O_2: d = ViewTreeLifecycleOwner.get, g = ViewTreeLifecycleOwner.set,
// e = ViewTreeViewModelStoreOwner.get (owners are kept as view tags).
package androidx.lifecycle;

public final class O_2 {
    private O_2() {
    }

    /** view_tree_lifecycle_owner */
    public static final int LIFECYCLE_OWNER_TAG = 0x7f080062;
    /** view_tree_view_model_store_owner (the id MainActivity sets itself) */
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 0x7f080064;

    public static Object d(android.view.View view) {
        return find(view, LIFECYCLE_OWNER_TAG);
    }

    public static void g(android.view.View view, Object owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static Object e(android.view.View view) {
        return find(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    static Object find(android.view.View view, int tag) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(tag);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
