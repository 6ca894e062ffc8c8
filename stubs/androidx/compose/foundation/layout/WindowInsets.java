// Stand-in for Jetpack Compose's WindowInsets (androidx.compose.foundation.layout): the stand-in's window
// has no system bars, so every inset is zero. Holder = WindowInsetsHolder (fields e = navigation bars,
// f = status bars).
package androidx.compose.foundation.layout;

public final class WindowInsets {
    public static final WindowInsets ZERO = new WindowInsets();

    private WindowInsets() {
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final WindowInsets e = ZERO;
        public final WindowInsets f = ZERO;

        private Holder() {
        }
    }
}
