// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name I2.a_2: implementers define a() (invoke);
// it is a real Function0 whose invoke calls a().
package I2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
