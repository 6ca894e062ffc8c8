// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under its obfuscated name z2.d_2: z2.h_2's t and H look
// d up as the real ContinuationInterceptor.Key.
package z2;

public final class d_2 implements g {
    public static final d_2 d = new d_2();

    private d_2() {}

    static kotlin.coroutines.CoroutineContext.Key real(kotlin.coroutines.CoroutineContext.Key key) {
        return key == d ? kotlin.coroutines.ContinuationInterceptor.Key : key;
    }
}
