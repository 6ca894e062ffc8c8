// Stand-in for Jetpack Compose foundation's text HandleState under its obfuscated name w.L_2.
package w;

public enum L_2 {
    Selection,
    Cursor
}
