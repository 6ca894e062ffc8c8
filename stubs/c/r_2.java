// Stand-in for androidx.activity's EdgeToEdge implementation (the base one, below API 28) under its obfuscated
// name c.r_2: b = setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
// lays the window out edge to edge with the styles' bar colors and light/dark bar icons; a =
// adjustLayoutInDisplayCutoutMode (nothing below API 28). s_2, u_2 and v_2 are the API 28, 29 and 30 ones.
package c;

public class r_2 {
    public void b(J_2 statusBarStyle, J_2 navigationBarStyle, android.view.Window window, android.view.View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int lightNav = android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(statusBarIsDark ? 0 : light, light);
            controller.setSystemBarsAppearance(navigationBarIsDark ? 0 : lightNav, lightNav);
        }
    }

    public void a(android.view.Window window) {
    }
}
