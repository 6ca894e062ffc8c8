// Stand-in for a Compose semantics node (compose.ui.semantics) under its obfuscated name w0.l_2: only the fields
// app.catalog.CompositeComparator's Compose-only kinds read (c its layout node, g its id), never built by the app.
// Minimal; the Compose stand-in may take it over.
package w0;

public class l_2 {
    public Object c;
    public int g;
}
