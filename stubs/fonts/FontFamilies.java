// Stand-in for Jetpack Compose's FontFamily.Companion under the name fonts.FontFamilies (monospace).
package fonts;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final FontSet monospace = new FontSet(java.util.List.of());
}
