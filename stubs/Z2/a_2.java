// Stands in for kotlinx.coroutines.internal.ThreadContextKt under its obfuscated name Z2.a_2:
// m(context) = threadContextElements(context).
package Z2;

public final class a_2 {
    private a_2() {}

    public static Object m(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
