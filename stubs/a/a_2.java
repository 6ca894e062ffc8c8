// Stands in for R8's merged static holder a.a_2, which carries static members of unrelated libraries (see
// notes/library-names-core.md section 9). Stdlib members here forward to kotlin: Z = CoroutineContext.plus,
// E = CloseableKt.closeFinally, s = Regex's findNext(matcher, from, input). Other libraries' members go here too.
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    /** Coil: DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale). */
    public static double F(int srcWidth, int srcHeight, int dstWidth, int dstHeight, T1.f_2 scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == T1.f_2.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** CoroutineContext.plus(context, other) */
    public static CoroutineContext Z(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** closeFinally(closeable, cause) */
    public static void E(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** findNext(matcher, from, input): the next match of the matcher's pattern at or after from, or null */
    public static kotlin.text.MatchResult s(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    /** Compose: Modifier.clip(shape) (clips nothing in the stand-in). */
    public static androidx.compose.ui.Modifier C(Object m, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** Compose: rememberSaveable(inputs, saver, init, composer, changed, defaults) (the stand-in saves no state). */
    public static Object b0(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.Effects.rememberSaveable(inputs, init, composer);
    }
}
