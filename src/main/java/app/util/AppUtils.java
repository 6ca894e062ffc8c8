package app.util;

/**
 * Helpers of the app's screens: packed offsets, the values of boolean and text states, a key event's type, and the
 * join screen.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Offset(x, y), packed. */
    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }

    /** Two floats packed into one long (an Offset or a Size). */
    public static long packFloats(float first, float second) {
        return androidx.compose.ui.geometry.Geometry.pack(first, second);
    }

    public static boolean getBooleanValue(androidx.compose.runtime.State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static String getStringState(androidx.compose.runtime.State state) {
        return (String) state.getValue();
    }

    /** A key event's type as Compose numbers it: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
    public static int keyEventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** The join screen of the invite [code] (shown while an opened invite link waits). */
    public static void drawShareInviteScreen(String code, Object composer, int changed) {
        app.ui2.ShareSheetKt.JoinInviteScreen(code, composer, changed);
    }

    /** Modifier.verticalScroll(state) (the What's new list scrolls). */
    public static androidx.compose.ui.Modifier applyCustomModifier(Object modifier, Object scrollState) {
        return h0.c_2.j0(modifier, scrollState);
    }

    /** rememberScrollState() */
    public static Object rememberDefaultState(Object composer) {
        return h0.c_2.e0(composer);
    }
}
