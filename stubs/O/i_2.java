// Stand-in for Jetpack Compose's SaveableStateRegistry under its obfuscated name O.i_2 (the stand-in
// saves no state).
package O;

public interface i_2 {
}
