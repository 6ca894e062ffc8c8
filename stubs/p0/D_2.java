// Stand-in for a Compose UI node class under its obfuscated name p0.D_2 (compose.ui.node): only its static
// comparator K, which app.catalog.CompositeComparator's Compose-only kinds call and the app never builds.
// Minimal; the Compose stand-in may take it over.
package p0;

import java.util.Comparator;

public class D_2 {
    /** Orders by natural order. */
    public static final Comparator K = Comparator.naturalOrder();
}
