// Stand-in for Jetpack Compose's PaddingValuesImpl under its obfuscated name t.Y_2:
// new Y_2(start, top, end, bottom).
package t;

public class Y_2 extends androidx.compose.foundation.layout.PaddingValues {
    public Y_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
