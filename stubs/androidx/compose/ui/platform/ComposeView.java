// Stand-in for Jetpack Compose's ComposeView (androidx.compose.ui.platform): a View hosting one composition.
// setContent composes the content at once (LocalContext, LocalConfiguration and LocalView provided at its
// root); state writes recompose it on the main looper; it is disposed when the view leaves its window or its
// activity (a LifecycleOwner) is destroyed.
package androidx.compose.ui.platform;

public class ComposeView extends android.widget.FrameLayout {
    private androidx.compose.runtime.Composition composition;

    public ComposeView(android.content.Context context) {
        super(context);
    }

    /** The stand-in's compositions have no parent; the locals come from this view. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        if (composition == null) {
            composition = new androidx.compose.runtime.Composition();
            composition.setRootLocals(androidx.compose.runtime.CompositionLocalMapImpl.of(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.provides(getContext()),
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a.provides(
                            getContext().getResources().getConfiguration()),
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView.provides(this)));
            if (getContext() instanceof androidx.lifecycle.LifecycleOwner) {
                // Like Compose's WrappedComposition, the composition ends with its owner's lifecycle.
                ((androidx.lifecycle.LifecycleOwner) getContext()).getLifecycle().addObserver(
                        (androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                                dispose();
                            }
                        });
            }
        }
        composition.setContent(content);
    }

    public androidx.compose.runtime.Composition getComposition() {
        return composition;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    /** Ends the composition: its remembered values are forgotten and its effects end. */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
