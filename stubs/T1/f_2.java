// Stand-in for Coil's size.Scale under its obfuscated name T1.f_2.
package T1;

public enum f_2 {
    FILL,
    FIT
}
