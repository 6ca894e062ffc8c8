// Stands in for R8's merged static holder L2.a_2, which carries static members of unrelated libraries (see
// notes/library-names-core.md section 9). Each member forwards to the real one.
package L2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {}

    /** kotlinx.serialization BuiltinSerializersKt.getNullable (the .nullable extension) */
    public static KSerializer w(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** kotlinx.serialization MapSerializer(String.serializer(), valueSerializer) */
    public static i3.D_2 d(KSerializer valueSerializer) {
        return new i3.D_2(valueSerializer);
    }

    /** kotlin.math roundToInt(float) */
    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlin.io copyTo(input, output) with the default buffer size */
    public static long s(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Compose: CornerRadius(x, y), packed. */
    public static long b(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }

    /** Compose: border(modifier, width, color, shape) (draws nothing in the stand-in). */
    public static androidx.compose.ui.Modifier o(Object m, float width, long color, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** Compose: alpha(modifier, alpha) (draws nothing in the stand-in). */
    public static androidx.compose.ui.Modifier m(Object m, float alpha) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** kotlinx.collections.immutable indexSegment(index, shift): the 5 bits of index at shift. */
    public static int z(int index, int shift) {
        return (index >> shift) & 0x1f;
    }
}
