// Stand-in for androidx.activity's ComponentActivity ActivityResultRegistry under its obfuscated name c.m_2:
// b = the request codes by key, d = the keys launched; b(requestCode, contract) = onLaunch (R8 inlined the one
// input, the notification permission, which it asks the activity for); register and dispatchResult keep each
// launcher's result callback.
package c;

public class m_2 {
    public final java.util.LinkedHashMap b = new java.util.LinkedHashMap();
    public final java.util.ArrayList d = new java.util.ArrayList();
    private final android.app.Activity activity;

    public m_2(android.app.Activity activity) {
        this.activity = activity;
    }

    /** The result callbacks by request code. */
    private final java.util.HashMap<Integer, Object> callbacks = new java.util.HashMap<>();

    /** register(key, contract, callback): a launcher for key, whose results go to callback. */
    public f.d_2 register(String key, Object contract, Object callback) {
        Integer code = (Integer) b.get(key);
        if (code == null) {
            code = b.size() + 1;
            b.put(key, code);
        }
        callbacks.put(code, callback);
        return new f.d_2(this, key, (A3.c_2) contract);
    }

    /** Hands a request's result to the callback registered for its request code. */
    public void dispatchResult(int requestCode, Object result) {
        Object callback = callbacks.get(requestCode);
        if (callback != null) {
            androidx.compose.runtime.Lambdas.invoke(callback, result);
        }
    }

    public void b(int requestCode, Object contract) {
        activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, requestCode);
    }
}
