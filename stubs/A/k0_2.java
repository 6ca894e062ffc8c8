// Stand-in for Jetpack Compose's TextFieldPreparedSelectionState under its obfuscated name A.k0_2: a = the
// cached x position (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package A;

public class k0_2 {
    public Float a;
}
