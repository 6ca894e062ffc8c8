// Stand-in for Jetpack Compose's focus interop helpers under their obfuscated holder W.d_2: I = the Android
// focus direction of a FocusDirection, E = requestFocus on a view.
package W;

public final class d_2 {
    private d_2() {
    }

    public static Integer I(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean E(android.view.View view, int direction, android.graphics.Rect rect) {
        return view.requestFocus(direction, rect);
    }
}
