// Stand-in for Jetpack Compose's resolveDefaults(style, direction) under the name measure.Styles (Kotlin
// callers): the style itself.
package measure;

public final class Styles {
    private Styles() {
    }

    public static y0.TextStyle resolveDefaults(Object style, Object direction) {
        return (y0.TextStyle) style;
    }
}
