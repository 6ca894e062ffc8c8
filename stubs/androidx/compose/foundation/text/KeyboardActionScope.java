// Stand-in for Jetpack Compose's KeyboardActionScope (androidx.compose.foundation.text): the receiver of a
// keyboard action.
package androidx.compose.foundation.text;

public final class KeyboardActionScope {
    public static final KeyboardActionScope INSTANCE = new KeyboardActionScope();

    private KeyboardActionScope() {
    }
}
