// Stands in for an R8 outline (code R8 factored out of data-class toString methods; no library class):
// appendOrNull(builder, value, suffix) appends value (null as "null") and suffix and returns the text.
package repo;

public final class KeyMaterial {
    private KeyMaterial() {}

    public static String appendOrNull(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
