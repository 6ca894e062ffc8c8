// Stands in for a merged static holder (obfuscated A3.c_2). Okio members: q = ByteString.encodeUtf8,
// s = Path.get(File), forwarding to real okio. Other libraries' members merged under this name go here too.
package A3;

import java.io.File;

public class c_2 {
    /** The kind of a merged instance (RepoClient's default holds c_2(4) from API 28 on, c_2(5) before). */
    public final int kind;

    public c_2() {
        this(0);
    }

    public c_2(int kind) {
        this.kind = kind;
    }

    /** ByteString.encodeUtf8(text) */
    public static n_2 q(String text) {
        return new n_2(okio.ByteString.encodeUtf8(text));
    }

    /** Path.get(file) (Kotlin's File.toPath()) */
    public static B_2 s(File file) {
        return new B_2(okio.Path.get(file));
    }

    /**
     * Compose's FontScaleConverterTable lookupAndInterpolate(value, fromValues, toValues): forwards to the same table
     * lookup in Android's FontScaleConverterImpl (convertSpToDp maps its first array onto its second).
     */
    public static float l(float value, float[] fromValues, float[] toValues) {
        return new android.content.res.FontScaleConverterImpl(fromValues, toValues).convertSpToDp(value);
    }

    /** Compose: Brush.radialGradient(colors, center, radius). */
    public static androidx.compose.ui.graphics.Brush x(Object colors, long center, float radius) {
        return new androidx.compose.ui.graphics.Brush();
    }
}
