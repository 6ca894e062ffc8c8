// Stand-in for Jetpack Compose's structuralEqualityPolicy under the name runtime.Sentinel (Kotlin callers).
package runtime;

public final class Sentinel {
    private Sentinel() {
    }

    public static final F.W_2 STRUCTURAL_POLICY = F.W_2.i;
}
