// Stand-in for Jetpack Compose's VectorConverters under the name animation.Converters (FLOAT, DP; inert).
package animation;

public final class Converters {
    private Converters() {
    }

    public static final Converter FLOAT = new Converter(null, null);
    public static final Converter DP = new Converter(null, null);
}
