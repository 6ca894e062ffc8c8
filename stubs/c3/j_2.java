// Stands in for kotlinx.coroutines.sync.SemaphoreKt under its obfuscated name c3.j_2; only its static field a is read
// (to run the class's static setup), so a is a constant here.
package c3;

public final class j_2 {
    private j_2() {}

    public static final int a = 0;
}
