// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under its R8 name O0.j_2 (b =
// attachCompleter, returning a debug tag).
package O0;

public interface j_2 {
    /** attachCompleter(completer) */
    Object b(i_2 completer);
}
