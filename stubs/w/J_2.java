// Stand-in for Jetpack Compose's DeadKeyCombiner under its obfuscated name w.J_2: a = the pending dead key
// (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package w;

public class J_2 {
    public Integer a;
}
