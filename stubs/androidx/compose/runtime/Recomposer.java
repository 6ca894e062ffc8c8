// Stand-in for Jetpack Compose's Recomposer (androidx.compose.runtime): keeps the live compositions and,
// after any state write, runs each of them again whole on the main looper (and counts the write for
// snapshotFlow).
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class Recomposer {
    private static final ArrayList<Composition> live = new ArrayList<>();
    private static final Runnable RUN = Recomposer::recomposeNow;
    private static Handler handler;

    private Recomposer() {
    }

    static synchronized void register(Composition composition) {
        if (!live.contains(composition)) {
            live.add(composition);
        }
    }

    static synchronized void unregister(Composition composition) {
        live.remove(composition);
    }

    /** The live compositions, oldest first. */
    public static synchronized java.util.List<Composition> compositions() {
        return new ArrayList<>(live);
    }

    /** A state changed: every composition runs again on the main looper. */
    public static void invalidate() {
        StateWrites.bump();
        synchronized (Recomposer.class) {
            for (Composition c : live) {
                c.invalid = true;
            }
            if (live.isEmpty()) {
                return;
            }
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // One run waits at a time; one dropped with the looper's queue (a test's end) is posted again.
            if (handler.hasCallbacks(RUN)) {
                return;
            }
        }
        handler.post(RUN);
    }

    /** Runs every invalidated composition now (on the main thread), until none is left invalid. */
    public static void recomposeNow() {
        for (int round = 0; round < 100; round++) {
            boolean ran = false;
            for (Composition c : compositions()) {
                if (c.invalid && !c.isComposing()) {
                    c.compose();
                    ran = true;
                }
            }
            if (!ran) {
                return;
            }
        }
    }

    /** Whether a recomposition is waiting. */
    public static synchronized boolean hasPendingWork() {
        for (Composition c : live) {
            if (c.invalid) {
                return true;
            }
        }
        return false;
    }
}
