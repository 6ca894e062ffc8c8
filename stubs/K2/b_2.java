// Stands in for kotlin.jvm.internal.markers.KMutableCollection under its obfuscated name K2.b_2.
package K2;

public interface b_2 extends kotlin.jvm.internal.markers.KMutableCollection {
}
