// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name J2.v_2 (field d = element).
package J2;

public final class v_2 implements java.io.Serializable {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
