// Stand-in for Jetpack Compose's key command application block under its obfuscated name F.r0: new r0(command,
// keyInput, consumed); g(selection) runs it (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package F;

public class r0 {
    public r0(int command, Object keyInput, Object consumed) {
    }

    public void g(Object preparedSelection) {
    }
}
