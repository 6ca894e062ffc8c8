// Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime, not on the class path) under its
// obfuscated name p_2: a Lifecycle (the real lifecycle-common class) that holds its state and tells its
// observers of each event; a(observer) = addObserver; field a = the lifecycle's coroutine-scope reference
// (internalScopeRef).
package androidx.lifecycle;

public class p_2 extends androidx.lifecycle.Lifecycle {
    public final java.util.concurrent.atomic.AtomicReference a;
    private final java.lang.ref.WeakReference<androidx.lifecycle.LifecycleOwner> owner;
    private final java.util.LinkedHashMap<Object, Entry> observers = new java.util.LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class Entry {
        final androidx.lifecycle.LifecycleEventObserver observer;
        State state;

        Entry(androidx.lifecycle.LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public p_2(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = new java.lang.ref.WeakReference<>(owner);
        this.a = getInternalScopeRef();
    }

    /** addObserver */
    public final void a(Object observer) {
        addObserver((androidx.lifecycle.LifecycleObserver) observer);
    }

    @Override
    public void addObserver(androidx.lifecycle.LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry e = new Entry(androidx.lifecycle.Lifecycling.lifecycleEventObserver(observer),
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, e);
        catchUp(e);
    }

    @Override
    public void removeObserver(androidx.lifecycle.LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the state after event and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (Entry e : new java.util.ArrayList<>(observers.values())) {
            catchUp(e);
        }
    }

    private void catchUp(Entry e) {
        androidx.lifecycle.LifecycleOwner o = owner.get();
        while (e.state.compareTo(state) < 0) {
            Event up = Event.upFrom(e.state);
            e.state = up.getTargetState();
            e.observer.onStateChanged(o, up);
        }
        while (e.state.compareTo(state) > 0) {
            Event down = Event.downFrom(e.state);
            e.state = down.getTargetState();
            e.observer.onStateChanged(o, down);
        }
    }
}
