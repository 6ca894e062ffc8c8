/*
 * Three modes keying each accent's palette map in Colors.themes.
 */
package theme;

public enum ThemeMode {
    Light,
    Dark,
    Black
}
