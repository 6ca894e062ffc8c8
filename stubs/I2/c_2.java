// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name I2.c_2: implementers define g(p1) (invoke);
// it is a real Function1 whose invoke calls g.
package I2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
