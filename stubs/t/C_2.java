// Stand-in for Jetpack Compose's FlowRow under its obfuscated holder t.C_2: a(modifier, horizontalArrangement,
// verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults) emits a
// FlowRow node whose content gets the layout scope.
package t;

public final class C_2 {
    private C_2() {
    }

    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, Object composer, int changed, int defaults) {
        androidx.compose.ui.node.Emit.withContent(composer, "FlowRow", modifier, content);
    }
}
