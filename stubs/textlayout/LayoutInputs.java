// Stand-in for Jetpack Compose's MinLinesConstrainer (the cached text-layout inputs) under the name
// textlayout.LayoutInputs: direction, resolved style, density and font resolver, with the last one built.
package textlayout;

public final class LayoutInputs {
    public static LayoutInputs last;

    public final unit.Direction direction;
    public final Object style;
    public final unit.FixedDensity density;
    public final font.FontResolver resolver;

    public LayoutInputs(unit.Direction direction, Object style, unit.FixedDensity density, font.FontResolver resolver) {
        this.direction = direction;
        this.style = style;
        this.density = density;
        this.resolver = resolver;
    }
}
