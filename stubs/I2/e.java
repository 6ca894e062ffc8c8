// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name I2.e: implementers define f(p1, p2)
// (invoke); it is a real Function2 whose invoke calls f (so kotlinx.coroutines can invoke the suspend lambdas).
package I2;

public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
