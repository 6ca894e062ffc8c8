// Stand-in for Jetpack Compose's Arrangement.SpacedAligned under its obfuscated name t.f_2:
// new f_2(space, rtlMirror, alignment).
package t;

public class f_2 extends androidx.compose.foundation.layout.Arrangement {
    public f_2(float space, boolean rtlMirror, Object alignment) {
        super(space);
    }
}
