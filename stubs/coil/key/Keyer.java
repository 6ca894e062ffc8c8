// Stand-in for Coil's key.Keyer: the memory-cache key of a request's data, or null.
package coil.key;

public interface Keyer<T> {
    String key(T data, coil.request.Options options);
}
