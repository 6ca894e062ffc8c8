// Stand-in for Jetpack Compose's TextLayoutResultProxy under its obfuscated name w.z0_2 (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package w;

public class z0_2 {
}
