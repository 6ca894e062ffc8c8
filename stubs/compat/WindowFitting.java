// Stand-in for AndroidX core's WindowCompat implementations under the name compat.WindowFitting (API 30 and 35
// paths): Window.setDecorFitsSystemWindows.
package compat;

public final class WindowFitting {
    private WindowFitting() {
    }

    public static void applyFromApi35(android.view.Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }

    public static void applyFromApi30(android.view.Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
