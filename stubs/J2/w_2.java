// Stands in for kotlin.jvm.internal.Reflection under its obfuscated name J2.w_2: a(Class) = getOrCreateKotlinClass,
// whose result's b() = getSimpleName.
package J2;

public final class w_2 {
    private w_2() {}

    public static KClassRef a(Class jClass) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    /** The KClass returned by a, with getSimpleName as b. */
    public static final class KClassRef {
        public final kotlin.reflect.KClass kClass;

        KClassRef(kotlin.reflect.KClass kClass) {
            this.kClass = kClass;
        }

        public String b() {
            return kClass.getSimpleName();
        }
    }
}
