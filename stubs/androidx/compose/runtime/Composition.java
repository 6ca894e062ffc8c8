// Stand-in for Jetpack Compose's Composition (androidx.compose.runtime): one composition with its slot
// table (groups of remembered values), its root node, its root locals and the coroutine scope its
// effects run in. compose() runs the whole content again; Recomposer calls it after state writes.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;

public final class Composition {
    private final ComposerImpl.Group root = new ComposerImpl.Group(0, null);
    private final LayoutNode rootNode = new LayoutNode();
    private final ComposerImpl composer = new Composer(this);
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private final ArrayList<Object[]> backHandlers = new ArrayList<>();
    private final kotlinx.coroutines.CoroutineScope scope;
    private CompositionLocalMap rootLocals = CompositionLocalMap.EMPTY;
    private Object content;
    private boolean composing;
    private boolean disposed;
    boolean invalid;

    public Composition() {
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        rootNode.kind = "Root";
    }

    /** Sets the content (a composable lambda taking composer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        Recomposer.register(this);
        compose();
    }

    /** Values every composable of this composition reads unless a provider overrides them. */
    public void setRootLocals(CompositionLocalMap locals) {
        rootLocals = locals;
    }

    public LayoutNode getRoot() {
        return rootNode;
    }

    public boolean isComposing() {
        return composing;
    }

    /** Runs the whole content once, then the effects that pass remembered, forgot or recorded. */
    public void compose() {
        if (disposed || content == null || composing) {
            return;
        }
        composing = true;
        invalid = false;
        backHandlers.clear();
        try {
            composer.beginPass(root, rootNode, rootLocals);
            Lambdas.invoke(content, composer, 1);
            composer.endPass();
        } finally {
            composing = false;
        }
        runEffects();
    }

    private void runEffects() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        toForget.clear();
        for (RememberObserver o : forget) {
            o.onForgotten();
        }
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver o : remember) {
            o.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) {
            r.run();
        }
    }

    /** Leaves the composition: every remembered value is forgotten and its effects end. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.unregister(this);
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        runEffects();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        rootNode.clearChildren();
    }

    kotlinx.coroutines.CoroutineScope effectScope() {
        return scope;
    }

    void remembered(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) value;
            if (!toForget.remove(o)) {
                toRemember.add(o);
            }
        }
    }

    void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) value;
            if (!toRemember.remove(o)) {
                toForget.add(o);
            }
        }
    }

    void forgetGroup(ComposerImpl.Group group) {
        for (ComposerImpl.Group child : group.children) {
            forgetGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    /** BackHandler: while this pass's content holds it and it is enabled, back runs onBack. */
    public void addBackHandler(boolean enabled, Object onBack) {
        backHandlers.add(new Object[] {enabled, onBack});
    }

    /** Runs the innermost enabled back handler; false if there is none. */
    public boolean handleBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if ((Boolean) backHandlers.get(i)[0]) {
                Lambdas.invoke(backHandlers.get(i)[1]);
                return true;
            }
        }
        return false;
    }

    void sideEffect(Runnable effect) {
        sideEffects.add(effect);
    }
}
