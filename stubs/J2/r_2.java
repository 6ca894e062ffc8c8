// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name J2.r_2 (field d = element).
package J2;

public final class r_2 implements java.io.Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
