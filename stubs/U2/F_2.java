// Stands in for kotlinx.coroutines.Dispatchers under its obfuscated name U2.F_2: a = Dispatchers.Default.
package U2;

public final class F_2 {
    private F_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}
