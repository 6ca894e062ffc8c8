// Stand-in for Jetpack Compose's DialogWrapper (the dialog window of Dialog) under the name window.DialogWrapper.
// The stand-in opens no window: its layout composes the dialog's content as a composition of its own (seeing the
// caller's locals), whose root holds one "Dialog" node; back or a tap outside (ComposeTree.back) runs the newest
// onDismissRequest while the settings allow it.
package window;

public final class DialogWrapper {
    /** The dialog's content view (DialogLayout). */
    public static final class Layout {
        public final androidx.compose.runtime.MutableState<Object> content =
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.Policies.STRUCTURAL);
        public boolean createOnAttach;
        private Object parentContext;
        private androidx.compose.runtime.Composition composition;
        private final DialogWrapper owner;

        Layout(DialogWrapper owner) {
            this.owner = owner;
        }

        public void setParentCompositionContext(Object parent) {
            parentContext = parent;
        }

        public void createComposition() {
            if (composition != null) {
                return;
            }
            composition = new androidx.compose.runtime.Composition();
            if (parentContext instanceof androidx.compose.runtime.CompositionLocalMap) {
                composition.setRootLocals((androidx.compose.runtime.CompositionLocalMap) parentContext);
            }
            composition.setContent((kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (composer, changed) -> {
                androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.begin(composer, "Dialog", null);
                n.onDismiss = owner.settings.dismissOnBackPress ? owner.onDismissRequest : null;
                androidx.compose.runtime.Lambdas.invoke(content.getValue(), composer, 0);
                androidx.compose.ui.node.Emit.end(composer);
                return kotlin.Unit.INSTANCE;
            });
        }

        void dispose() {
            if (composition != null) {
                composition.dispose();
                composition = null;
            }
        }
    }

    public final Layout layout = new Layout(this);
    private Object onDismissRequest;
    private DialogSettings settings;

    public DialogWrapper(Object onDismissRequest, DialogSettings settings, android.view.View view, unit.Direction direction,
            unit.DensityInfo density, java.util.UUID dialogId) {
        this.onDismissRequest = onDismissRequest;
        this.settings = settings;
    }

    /** updateParameters(onDismissRequest, properties, layoutDirection) */
    public void updateParameters(Object onDismissRequest, DialogSettings settings, unit.Direction direction) {
        this.onDismissRequest = onDismissRequest;
        this.settings = settings;
    }

    /** disposeComposition() and dismiss() */
    public void dispose() {
        layout.dispose();
    }
}
