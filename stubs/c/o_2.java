// Stand-in for androidx.activity's ComponentActivity under its obfuscated name c.o_2: an Activity that is a
// LifecycleOwner; its lifecycle registry (field d_3) follows the activity's callbacks.
package c;

public class o_2 extends android.app.Activity implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.p_2 d_3 = new androidx.lifecycle.p_2(this);
    /** Its ActivityResultRegistry (rememberLauncherForActivityResult registers there). */
    public final m_2 activityResultRegistry = new m_2(this);

    /** A permission request's answer (granted or not) goes to the launcher that asked. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityResultRegistry.dispatchResult(requestCode, grantResults.length > 0 && grantResults[0] == 0);
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return d_3;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
        androidx.lifecycle.G_2.report(this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
        androidx.lifecycle.G_2.report(this, 2);
    }

    @Override
    protected void onPause() {
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        androidx.lifecycle.G_2.report(this, 3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        androidx.lifecycle.G_2.report(this, 1);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Back goes to the composition first (a shown dialog, sheet or menu, then a BackHandler). */
    @Override
    public void onBackPressed() {
        if (!androidx.compose.ui.platform.ComposeTree.back()) {
            super.onBackPressed();
        }
    }
}
