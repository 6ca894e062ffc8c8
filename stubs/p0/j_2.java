// Stand-in for Jetpack Compose's ComposeUiNode.Companion members under their obfuscated names in p0.j_2
// (see androidx.compose.ui.node.NodeSetter). As fields: b = Constructor, f = SetMeasurePolicy,
// e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, d = SetModifier. As methods (one file's
// spelling): a() = Constructor, c() = SetMeasurePolicy, e() = SetResolvedCompositionLocals,
// b() = SetCompositeKeyHash, d() = SetModifier.
package p0;

public final class j_2 {
    private j_2() {
    }

    public static final androidx.compose.ui.node.NodeFactory b = androidx.compose.ui.node.NodeFactory.CONSTRUCTOR;
    public static final androidx.compose.ui.node.NodeSetter f = androidx.compose.ui.node.NodeSetter.SET_MEASURE_POLICY;
    public static final androidx.compose.ui.node.NodeSetter e = androidx.compose.ui.node.NodeSetter.SET_LOCALS;
    public static final androidx.compose.ui.node.NodeSetter g = androidx.compose.ui.node.NodeSetter.SET_KEY_HASH;
    public static final androidx.compose.ui.node.NodeSetter d = androidx.compose.ui.node.NodeSetter.SET_MODIFIER;

    public static androidx.compose.ui.node.NodeFactory a() {
        return b;
    }

    public static androidx.compose.ui.node.NodeSetter c() {
        return f;
    }

    public static androidx.compose.ui.node.NodeSetter e() {
        return e;
    }

    public static androidx.compose.ui.node.NodeSetter b() {
        return g;
    }

    public static androidx.compose.ui.node.NodeSetter d() {
        return d;
    }
}
