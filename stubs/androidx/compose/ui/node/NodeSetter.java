// Part of the Compose stand-in: the node setters of ComposeUiNode.Companion (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under all their names.
package androidx.compose.ui.node;

public final class NodeSetter implements p0.h_2, node.NodeSetter, app.ui.node.NodeSetter, app.node.NodeSetter, p0.NodeUpdate {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;

    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(MEASURE_POLICY);
    public static final NodeSetter SET_LOCALS = new NodeSetter(LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(KEY_HASH);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(MODIFIER);

    private final int what;

    private NodeSetter(int what) {
        this.what = what;
    }

    void apply(LayoutNode node, Object value) {
        switch (what) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                node.kind = value instanceof androidx.compose.ui.layout.MeasurePolicies.Named
                        ? ((androidx.compose.ui.layout.MeasurePolicies.Named) value).name : "Layout";
                break;
            case MODIFIER:
                node.modifier = value;
                break;
            // In this stub the locals and key-hash setters store nothing, unlike Compose's
            // SetResolvedCompositionLocals and SetCompositeKeyHash, which set them on the node.
            default:
                break;
        }
    }
}
