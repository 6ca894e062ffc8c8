// Stand-in for androidx.activity's EdgeToEdge implementation for API 30 under its obfuscated name c.v_2 (see
// c.r_2); a lets the window draw into the display cutout.
package c;

public class v_2 extends r_2 {
    @Override
    public void a(android.view.Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
