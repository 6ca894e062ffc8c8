// Stand-in for Coil's EventListener under its obfuscated name I1.c_2 (no callback is called here).
package I1;

public class c_2 {
}
