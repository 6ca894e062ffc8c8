// Stands in for an R8 outline (code R8 factored out of data-class toString methods; no library class):
// finish(builder, value, suffix) appends value and suffix and returns the text.
package A;

public final class StringBuilders {
    private StringBuilders() {}

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
