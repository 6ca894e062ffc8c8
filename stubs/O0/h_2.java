// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under its R8 name O0.h_2 (a =
// addListener): completed once, with a value, an error, or cancelled; listeners run then.
package O0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the library's SafeFuture, which is a ListenableFuture, this stub has no blocking get or
 * isDone, and its cancel takes no mayInterruptIfRunning argument.
 */
public class h_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    /** addListener(listener, executor) */
    public final void a(Runnable listener, Executor executor) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(call);
                return;
            }
        }
        call.run();
    }

    public final boolean cancel() {
        return complete(null, new java.util.concurrent.CancellationException());
    }

    public final synchronized Object getValue() {
        return value;
    }

    public final synchronized Throwable getError() {
        return error;
    }

    final boolean complete(Object result, Throwable failure) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            error = failure;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }
}
