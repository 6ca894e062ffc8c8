// Stands in for kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name K2.a_2.
package K2;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
