// Stand-in for Coil's size.Precision under its obfuscated name T1.d_2.
package T1;

public enum d_2 {
    EXACT, INEXACT, AUTOMATIC
}
