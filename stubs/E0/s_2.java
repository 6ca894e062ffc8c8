// Stand-in for Jetpack Compose's OffsetMapping under its obfuscated name E0.s_2 (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package E0;

public interface s_2 {
}
