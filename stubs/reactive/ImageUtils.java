// Stands in for Jetpack Compose's focus transactions (androidx.compose.ui.focus, most likely FocusTransactionsKt's
// requestFocus on a FocusTargetNode) under the name reactive.ImageUtils: lookup(node) and flagAt(node, focusDirection)
// (null when the direction is not handled) are the calls the focus-search lambdas reactive.ActionFunction (3, 4) and
// reactive.BooleanFunction make. The stand-in toolkit has no focus system: no node takes focus.
package reactive;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Object lookup(AsyncImageKt node) {
        return Boolean.FALSE;
    }

    public static Boolean flagAt(AsyncImageKt node, int focusDirection) {
        return null;
    }
}
