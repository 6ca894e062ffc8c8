// Stand-in for two Jetpack Compose foundation-layout names R8 merged into t.b_2: the Arrangement type (the
// values are androidx.compose.foundation.layout.Arrangement objects) and WindowInsetsHolder's
// current(composer) as the static e (fields e = navigation bars, f = status bars; the stand-in has no
// insets, so both are zero).
package t;

public interface b_2 {
    static androidx.compose.foundation.layout.WindowInsets.Holder e(Object composer) {
        return androidx.compose.foundation.layout.WindowInsets.Holder.INSTANCE;
    }
}
