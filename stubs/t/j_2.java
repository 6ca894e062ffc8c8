// Stand-in for Jetpack Compose's Arrangement object under its obfuscated name t.j_2: g = spacedBy,
// c = Top, a = Start.
package t;

public final class j_2 {
    private j_2() {
    }

    public static final androidx.compose.foundation.layout.Arrangement c = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement a = androidx.compose.foundation.layout.Arrangement.Start;

    /** spacedBy(space) */
    public static t.f_2 g(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedBy(space);
    }
}
