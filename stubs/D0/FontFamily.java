// Stand-in for Jetpack Compose's FontFamily type under the name D0.FontFamily (the families are fonts.FontSet),
// with the platform's generic Monospace family.
package D0;

public interface FontFamily {
    FontFamily Monospace = new fonts.FontSet(java.util.Collections.emptyList());
}
