// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under its obfuscated name z2.d_2: d is a key whose
// lookups find the real ContinuationInterceptor element.
package z2;

public final class d_2 implements g {
    public static final d_2 d = new d_2();

    private d_2() {}

    @Override
    public boolean equals(Object other) {
        return other == this || other == kotlin.coroutines.ContinuationInterceptor.Key;
    }

    @Override
    public int hashCode() {
        return kotlin.coroutines.ContinuationInterceptor.Key.hashCode();
    }
}
