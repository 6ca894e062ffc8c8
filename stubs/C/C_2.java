// Stand-in for Jetpack Compose material3's theme-aware ripple node under its obfuscated name C.C_2: v.b = the
// factory (a C.A0_2) it was made from.
package C;

public class C_2 implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    public final Factory v = new Factory();

    public static final class Factory {
        public Object b;
    }
}
