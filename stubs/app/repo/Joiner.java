// Stands in for an R8 outline (code R8 factored out of data-class toString methods; no library class):
// join and build (builder, value, suffix) append value and suffix and return the text.
package app.repo;

public final class Joiner {
    private Joiner() {}

    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + second */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first + value (a long) */
    public static String concatLong(String first, long value) {
        return first + value;
    }

    /** first + second + third */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second + third */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
