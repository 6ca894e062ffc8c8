// Stand-in for Jetpack Compose's ImmutableBool state (a State<Boolean> that never changes) under its obfuscated
// name G0.l_2.
package G0;

public final class l_2 implements androidx.compose.runtime.State<Boolean> {
    public final boolean a;

    public l_2(boolean value) {
        this.a = value;
    }

    @Override
    public Boolean getValue() {
        return a;
    }
}
