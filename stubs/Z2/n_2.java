// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name Z2.n_2: a = the loaded main
// dispatcher, whose field i = Dispatchers.Main.immediate.
package Z2;

public final class n_2 {
    private n_2() {}

    public static final Main a = new Main();

    /** The main dispatcher holder (HandlerContext), i = its immediate dispatcher. */
    public static final class Main {
        public final kotlinx.coroutines.MainCoroutineDispatcher i = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }
}
