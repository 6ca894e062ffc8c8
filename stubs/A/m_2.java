// Stands in for an R8 outline (code R8 factored out of data-class toString methods; no library class):
// j(builder, value, suffix) appends value and suffix and returns the text.
package A;

public final class m_2 {
    private m_2() {}

    public static String j(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** String concatenation outline: a + b. */
    public static String s(String a, Object b) {
        return a + b;
    }

    /** String concatenation outline: a + b + c. */
    public static String g(String a, Object b, String c) {
        return a + b + c;
    }

    /** String concatenation outline: a + b + c. */
    public static String t(Object a, String b, Object c) {
        return a + b + c;
    }

    /** Compose outline: end(isNode), then startReplaceGroup(key), then rememberedValue(). */
    public static Object c(Object composer, boolean isNode, int key) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
