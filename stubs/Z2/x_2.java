// Stands in for kotlinx.coroutines.internal.ThreadState under its obfuscated name Z2.x_2 (used only in a cast).
package Z2;

public final class x_2 {
    private x_2() {}
}
