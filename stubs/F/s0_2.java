// Stand-in for Jetpack Compose's RecomposeScope under its obfuscated name F.s0_2 (field d = the restart
// block); see androidx.compose.runtime.RecomposeScope.
package F;

public abstract class s0_2 extends runtime.RecomposeScope {
    public Object d;
}
