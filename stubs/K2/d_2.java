// Stands in for kotlin.jvm.internal.markers.KMutableMap.Entry under its obfuscated name K2.d_2.
package K2;

public interface d_2 extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
