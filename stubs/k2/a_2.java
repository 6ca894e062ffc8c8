// Stands in for the obfuscated name k2.a_2, which R8 gave both to Coil's coil.size.Dimension (the base class of
// ui.size.DimensionPx / DimensionUndefined; Coil is not on the class path, so this is its minimal stand-in) and to a
// merged static holder whose stdlib members here forward to kotlin: k = createListBuilder(), h = build(builder),
// t = listOf(element). Other libraries' members merged under this name go here too.
package k2;

import java.util.List;

public abstract class a_2 {
    /** The app's translation lookup (app.core.Localizer.translate) that R8 merged under this name. */
    public static String A(String key) {
        return app.core.Localizer.translate(key);
    }

    /** createListBuilder() */
    public static x2.b_2 k() {
        return new x2.b_2();
    }

    /** build(builder): makes it read-only and returns it */
    public static x2.b_2 h(x2.b_2 builder) {
        return builder.b();
    }

    /** listOf(element) */
    public static List t(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** activity-compose BackHandler(enabled, onBack, composer, changed, defaults): while composed and enabled, back runs onBack. */
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        ((androidx.compose.runtime.Composer) composer).getComposition().addBackHandler(enabled, onBack);
    }
}
