// Stand-in for a class R8 merged under h0.c_2: Jetpack Compose functions as statics (j0 = verticalScroll,
// e0 = rememberScrollState, f0 = rotate, J = Constraints/IntSize packing, k = a Boolean state's value) and
// an empty base class of two image-codec results.
package h0;

public class c_2 {
    /** verticalScroll(modifier, state): scrolls nothing in the stand-in. */
    public static androidx.compose.ui.Modifier j0(Object m, Object state) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** rememberScrollState(composer) */
    public static p.A0_2 e0(Object composer) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        Object current = c.rememberedValue();
        if (current == androidx.compose.runtime.Composer.EMPTY) {
            current = new p.A0_2();
            c.updateRememberedValue(current);
        }
        return (p.A0_2) current;
    }

    /** rotate(modifier, degrees): draws nothing in the stand-in. */
    public static androidx.compose.ui.Modifier f0(Object m, float degrees) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as the stand-in reads it (K0.a_2). */
    public static long J(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    /** A Boolean state's value */
    public static boolean k(Object state) {
        return (Boolean) ((androidx.compose.runtime.State) state).getValue();
    }
}
