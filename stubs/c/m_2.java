// Stand-in for androidx.activity's ComponentActivity ActivityResultRegistry under its obfuscated name c.m_2:
// b = the request codes by key, d = the keys launched; b(requestCode, contract) = onLaunch (R8 inlined the one
// input, the notification permission, which it asks the activity for).
package c;

public class m_2 {
    public final java.util.LinkedHashMap b = new java.util.LinkedHashMap();
    public final java.util.ArrayList d = new java.util.ArrayList();
    private final android.app.Activity activity;

    public m_2(android.app.Activity activity) {
        this.activity = activity;
    }

    public void b(int requestCode, Object contract) {
        activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, requestCode);
    }
}
