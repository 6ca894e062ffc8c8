// Stand-in for Jetpack Compose's FontFamily type under the name fonts.FontFamily (the families are fonts.FontSet).
package fonts;

public interface FontFamily {
}
