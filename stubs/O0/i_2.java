// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its R8 name O0.i_2: c is the
// future it completes (null once that future is gone).
package O0;

public class i_2 {
    public h_2 c;

    public i_2(h_2 future) {
        this.c = future;
    }

    public final boolean set(Object value) {
        return c != null && c.complete(value, null);
    }

    public final boolean setException(Throwable error) {
        return c != null && c.complete(null, error);
    }
}
