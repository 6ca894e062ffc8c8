// Stand-in for Jetpack Compose's FontFamily type under the name D0.GenericFontFamily (the families are fonts.FontSet).
package D0;

public interface GenericFontFamily extends FontFamily {
}
